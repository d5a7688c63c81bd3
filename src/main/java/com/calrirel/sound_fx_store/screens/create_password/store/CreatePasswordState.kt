/*
 * Immutable snapshot of the screen. The defaults equal what the reducer derives for two empty
 * fields, so every flag starts false.
 */
package com.calrirel.sound_fx_store.screens.create_password.store

import com.calrirel.redux.State

data class CreatePasswordState(
    val password: String = "",
    val passwordConfirmation: String = "",
    val atLeast8Characters : Boolean = false,
    val containsALetterNumberSpecialCharacterAndCapital : Boolean = false,
    val passwordsMatch : Boolean = false
) : State
