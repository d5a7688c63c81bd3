/*
 * Runs the account verification screen by turning UI events into VerifyAccountAction dispatches on
 * a redux Store and exposing the store's state. On creation it reads email and password from the
 * SavedStateHandle, starts a one-minute countdown and sends a code. Resending restarts the
 * countdown and sends again, and verifying dispatches VerifyCode with the same credentials.
 */
package com.calrirel.sound_fx_store.screens.verify_account

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountAction
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VerifyAccountViewModel
    @Inject
    constructor(
        private val store: Store<VerifyAccountState, VerifyAccountAction>,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        val state: StateFlow<VerifyAccountState> = store.state

        // The !! throws at construction if the saved state has no "email" or "password" entry.
        val email: String = savedStateHandle["email"]!!
        val password: String = savedStateHandle["password"]!!

        val timer =
            object : CountDownTimer(60000, 1000) { // 60 seconds = 1 minute
                // Dispatches false on every tick, so resending stays disabled until onFinish sets
                // it true.
                override fun onTick(millisUntilFinished: Long) {
                    viewModelScope.launch {
                        store.dispatch(VerifyAccountAction.SetCanResendCode(false))
                    }
                }

                override fun onFinish() {
                    viewModelScope.launch {
                        store.dispatch(VerifyAccountAction.SetCanResendCode(true))
                    }
                }
            }

        init {
            // The countdown starts with the first send, so a user must wait a minute before asking
            // for another code.
            timer.start()
            viewModelScope.launch {
                store.dispatch(VerifyAccountAction.SendCode(email, password))
            }
        }

        fun onVerificationCodeChanged(verificationCode: String) {
            viewModelScope.launch {
                store.dispatch(VerifyAccountAction.SetVerificationCode(verificationCode))
            }
        }

        fun onResendCodeClicked() {
            timer.start()
            viewModelScope.launch {
                store.dispatch(VerifyAccountAction.SendCode(email, password))
            }
        }

        fun onVerifyCodeClicked() {
            viewModelScope.launch {
                store.dispatch(VerifyAccountAction.VerifyCode(email, password))
            }
        }

        override fun onCleared() {
            // Cancelling stops callbacks from dispatching after the ViewModel is cleared.
            timer.cancel()
            super.onCleared()
        }
    }
