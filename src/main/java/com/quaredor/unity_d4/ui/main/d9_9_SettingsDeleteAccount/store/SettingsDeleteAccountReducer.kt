package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store

import com.calrirel.redux.Reducer

/**
 * Pure reducer for the settings delete account screen.
 *
 * Implements pure functional state transitions following Redux patterns.
 * Handles account deletion flow and result states.
 */
class SettingsDeleteAccountReducer : Reducer<SettingsDeleteAccountState, SettingsDeleteAccountAction> {
    override fun reduce(
        currentState: SettingsDeleteAccountState,
        action: SettingsDeleteAccountAction,
    ): SettingsDeleteAccountState {
        // The when covers every sealed action with no else branch, so a new action will not
        // compile until it is handled here.
        return when (action) {
            is SettingsDeleteAccountAction.AccountDeleted -> {
                currentState.copy(accountDeletionState = SettingsDeleteAccountState.AccountDeletionState.Deleted)
            }

            is SettingsDeleteAccountAction.AccountDeletionError -> {
                // Only accountDeletionState changes; copy keeps any other state fields.
                currentState.copy(
                    accountDeletionState = SettingsDeleteAccountState.AccountDeletionState.Error(action.message),
                )
            }

            is SettingsDeleteAccountAction.Reset -> {
                // Reset goes back to Idle from Deleted or Error, matching the default state.
                currentState.copy(accountDeletionState = SettingsDeleteAccountState.AccountDeletionState.Idle)
            }

            // DeleteAccount leaves the state unchanged
            is SettingsDeleteAccountAction.DeleteAccount -> currentState
        }
    }
}
