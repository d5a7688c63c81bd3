/*
 * Turns each text edit into a copied state with updated validation flags and never mutates the
 * current one. A password edit rechecks length, character mix and matching. A confirmation edit
 * rechecks only matching and leaves the other flags as they were.
 */
package com.calrirel.sound_fx_store.screens.create_password.store

import com.calrirel.redux.Reducer

class CreatePasswordReducer : Reducer<CreatePasswordState, CreatePasswordAction> {
    override fun reduce(
        currentState: CreatePasswordState,
        action: CreatePasswordAction
    ): CreatePasswordState {
        // The lookaheads require a lowercase letter, an uppercase letter, a digit and a
        // punctuation mark. The body allows only those classes, so "Abcdef1!" matches and "Abc
        // def1!" fails on the space. Length is checked separately, so "Ab1!" still matches here.
        // The regex is rebuilt on every call.
        val regexPatternForAtLeast1LetterNumberSpecialCharacterAndCapital =
            Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*\\p{Punct})[A-Za-z\\d\\p{Punct}]+$")
        return when (action) {
            is CreatePasswordAction.PasswordChanged -> {
                currentState.copy(
                    password = action.password,
                    atLeast8Characters = action.password.length >= 8,
                    containsALetterNumberSpecialCharacterAndCapital =
                    regexPatternForAtLeast1LetterNumberSpecialCharacterAndCapital.matches(
                        action.password
                    ),
                    passwordsMatch = action.password == currentState.passwordConfirmation
                            && currentState.passwordConfirmation.isNotEmpty()
                )
            }
            is CreatePasswordAction.PasswordConfirmationChanged -> {
                currentState.copy(
                    passwordConfirmation = action.passwordConfirmation,
                    passwordsMatch = action.passwordConfirmation == currentState.password
                            && currentState.password.isNotEmpty()
                )
            }
        }
    }
}
