/*
 * Holds the create-account screen state; by default the email is empty and invalid.
 */
package com.calrirel.sound_fx_store.screens.create_account.store

import com.calrirel.redux.State

data class CreateAccountState(
    val email: String = "",
    val emailIsValid: Boolean = false
): State
