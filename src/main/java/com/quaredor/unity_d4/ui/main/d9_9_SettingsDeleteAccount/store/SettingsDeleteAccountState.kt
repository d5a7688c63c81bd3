package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store

import com.calrirel.redux.State

/**
 * Redux state for the settings delete account screen.
 */
data class SettingsDeleteAccountState(
    // Account deletion processing
    val accountDeletionState: AccountDeletionState = AccountDeletionState.Idle,
) : State {
    /**
     * Deleted and Error stay in place until a Reset action brings the state back to Idle.
     */
    sealed class AccountDeletionState {
        data object Idle : AccountDeletionState()

        data object Deleted : AccountDeletionState()

        data class Error(val message: String) : AccountDeletionState()
    }
}
