/*
 * Login form state; the defaults give empty fields, no error and no loading.
 */
package com.calrirel.sound_fx_store.screens.login.store

import com.calrirel.redux.State

data class LoginState(
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val isLoginSuccess: Boolean = false
) : State
