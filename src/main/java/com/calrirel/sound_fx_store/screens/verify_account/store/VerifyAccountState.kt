/*
 * Holds the screen's state; by default the code and token are empty and there is no error.
 */
package com.calrirel.sound_fx_store.screens.verify_account.store

import com.calrirel.redux.State

data class VerifyAccountState(
    val verificationCode: String = "",
    val verificationToken: String = "",
    val canResendCode: Boolean = false,

    val error: String? = null,

    val codeVerified: Boolean = false,
) : State
