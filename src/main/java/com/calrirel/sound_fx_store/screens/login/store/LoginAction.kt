/*
 * Events of the login screen: edits to the two fields, a login request, and its success or failure
 * with a message.
 */
package com.calrirel.sound_fx_store.screens.login.store

import com.calrirel.redux.Action

sealed class LoginAction : Action {
    data class EmailChange(val email: String) : LoginAction()
    data class PasswordChange(val password: String) : LoginAction()
    object Login : LoginAction()
    object LoginSuccess: LoginAction()
    data class LoginFailure(val error: String) : LoginAction()

}
