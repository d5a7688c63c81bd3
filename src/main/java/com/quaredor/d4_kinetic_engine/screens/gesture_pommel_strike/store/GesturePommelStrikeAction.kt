/*
 * Defines the messages the gesture pommel strike store accepts. There are two requests that carry
 * no data and four setters, and the setters' fields match GesturePommelStrikeState.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store

import com.calrirel.redux.Action

sealed class GesturePommelStrikeAction: Action {
    data object GetSettings: GesturePommelStrikeAction()
    data object ApplySettings: GesturePommelStrikeAction()

    /**
     * Sets all five fields at once. Any argument the caller leaves out gets its default here, not
     * the value the state currently holds.
     */
    data class SetSettings(
        val activateWith: Boolean = false,
        val deactivateWith: Boolean = false,
        val sensitivity: Int = 0,
        val selectSound: String = "",
        val playEffect: Boolean = false
    ): GesturePommelStrikeAction()

    data class SetActivateWith(val activateWith: Boolean): GesturePommelStrikeAction()
    data class SetDeactivateWith(val deactivateWith: Boolean): GesturePommelStrikeAction()
    data class SetSensitivity(val sensitivity: Int): GesturePommelStrikeAction()
}
