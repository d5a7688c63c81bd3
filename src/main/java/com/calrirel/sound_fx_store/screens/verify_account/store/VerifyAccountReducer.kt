/*
 * Turns each verify-account action into a new immutable state by copying only the fields that
 * action affects. Each call either returns a changed copy or the same instance it was given.
 */
package com.calrirel.sound_fx_store.screens.verify_account.store

import com.calrirel.redux.Reducer
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountAction.*

class VerifyAccountReducer : Reducer<VerifyAccountState, VerifyAccountAction> {
    override fun reduce(currentState: VerifyAccountState, action: VerifyAccountAction): VerifyAccountState {
        // This starts as the input, so actions with no branch return the same instance.
        var state = currentState
        when (action) {
            is SetVerificationCode -> {
                state = state.copy(verificationCode = action.code)
            }
            is SetVerificationToken -> {
                state = state.copy(verificationToken = action.token)
            }
            is SetCanResendCode -> {
                state = state.copy(canResendCode = action.canResendCode)
            }
            is VerifyCodeSuccess -> {
                // On success the error is cleared, so a message from an earlier failure does not
                // stay on screen.
                state = state.copy(error = null, codeVerified = true)
            }

            is VerifyCodeFailure -> {
                // On failure codeVerified keeps its old value: a failure after a success leaves it
                // true.
                state = state.copy(error = action.error)
            }

            is VerifyCode, is SendCode -> {}
        }

        return state
    }
}
