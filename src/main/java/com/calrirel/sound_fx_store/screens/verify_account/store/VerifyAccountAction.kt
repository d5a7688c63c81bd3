/*
 * Defines every action the verify-account store accepts. Some actions set single fields, some
 * report the outcome of verification, and two carry credentials.
 */
package com.calrirel.sound_fx_store.screens.verify_account.store

import com.calrirel.redux.Action

sealed class VerifyAccountAction : Action {
    /**
     * The reducer returns the state unchanged for this action and SendCode.
     */
    data class VerifyCode(val email: String, val password: String) : VerifyAccountAction()
    data class SendCode(val email: String, val password: String) : VerifyAccountAction()

    data class SetVerificationCode(val code: String) : VerifyAccountAction()
    data class SetVerificationToken(val token: String) : VerifyAccountAction()
    data class SetCanResendCode(val canResendCode: Boolean) : VerifyAccountAction()

    /**
     * The reducer stores this error message; the success action clears it.
     */
    data class VerifyCodeFailure(val error: String) : VerifyAccountAction()
    object VerifyCodeSuccess : VerifyAccountAction()
}
