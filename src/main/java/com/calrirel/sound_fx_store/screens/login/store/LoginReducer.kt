/*
 * Turns each login action into a copy of LoginState that changes only the fields that action
 * concerns.
 */
package com.calrirel.sound_fx_store.screens.login.store

import com.calrirel.redux.Reducer

class LoginReducer : Reducer<LoginState, LoginAction> {
    /**
     * Login clears any earlier error, and both outcomes reset isLoading; a failure leaves
     * isLoginSuccess as it was.
     */
    override fun reduce(currentState: LoginState, action: LoginAction): LoginState =
        when (action) {
            is LoginAction.EmailChange -> currentState.copy(email = action.email)
            is LoginAction.PasswordChange -> currentState.copy(password = action.password)
            is LoginAction.Login -> currentState.copy(isLoading = true, error = null)
            is LoginAction.LoginSuccess -> currentState.copy(isLoading = false, isLoginSuccess = true)
            is LoginAction.LoginFailure -> currentState.copy(isLoading = false, error = action.error)
        }

}
