/*
 * Turns create-account actions into new states: an email change stores the text and recomputes its
 * validity.
 */
package com.calrirel.sound_fx_store.screens.create_account.store

import android.util.Patterns
import com.calrirel.redux.Reducer

class CreateAccountReducer: Reducer<CreateAccountState, CreateAccountAction> {

    override fun reduce(
        currentState: CreateAccountState,
        action: CreateAccountAction
    ): CreateAccountState {
        return when (action) {
            is CreateAccountAction.EmailChange -> {
                currentState.copy(
                    email = action.email,
                    emailIsValid = Patterns.EMAIL_ADDRESS.matcher(action.email).matches()
                )
            }
        }
    }
}
