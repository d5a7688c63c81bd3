/*
 * Lists every action the gesture-swing store accepts: two data-free requests and four setters that
 * change one or all three settings.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.store

import com.calrirel.redux.Action

sealed class GestureSwingAction : Action {
    data object GetSettings : GestureSwingAction()
    /**
     * Not dispatched by the ViewModel; sets all three fields at once.
     */
    data class SetSettings(val activateWithSwing: Boolean, val swingSpeed: Int, val showBladeEffect: Boolean) : GestureSwingAction()
    data class SetActivateWith(val activateWith: Boolean) : GestureSwingAction()
    data class SetSwingSpeed(val swingSpeed: Int) : GestureSwingAction()
    data class SetShowBladeEffect(val showBladeEffect: Boolean) : GestureSwingAction()
    data object ApplySettings : GestureSwingAction()
}
