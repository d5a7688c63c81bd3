/*
 * Sealed set of edits sent by the screen. Each one carries the field's whole new text, not a
 * single keystroke.
 */
package com.calrirel.sound_fx_store.screens.create_password.store

import com.calrirel.redux.Action

sealed class CreatePasswordAction : Action {
    data class PasswordChanged(val password: String) : CreatePasswordAction()
    data class PasswordConfirmationChanged(val passwordConfirmation: String) :
        CreatePasswordAction()
}
