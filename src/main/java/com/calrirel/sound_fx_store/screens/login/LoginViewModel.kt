/*
 * Turns UI events into LoginAction dispatches on an injected Store and exposes the store's state
 * flow unchanged. Each handler dispatches from a new coroutine in viewModelScope, so the caller
 * returns at once.
 */
package com.calrirel.sound_fx_store.screens.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.login.store.LoginAction
import com.calrirel.sound_fx_store.screens.login.store.LoginState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(val store: Store<LoginState, LoginAction>) : ViewModel() {
    /**
     * This is the store's own flow, passed through without mapping.
     */
    val state: StateFlow<LoginState> = store.state

    fun onEmailChange(email: String) {
        viewModelScope.launch {
            store.dispatch(LoginAction.EmailChange(email))
        }
    }

    fun onPasswordChange(password: String) {
        viewModelScope.launch {
            store.dispatch(LoginAction.PasswordChange(password))
        }
    }

    fun onLoginClick() {
        viewModelScope.launch {
            // Login carries no arguments, unlike the two field actions above.
            store.dispatch(LoginAction.Login)
        }
    }
}
