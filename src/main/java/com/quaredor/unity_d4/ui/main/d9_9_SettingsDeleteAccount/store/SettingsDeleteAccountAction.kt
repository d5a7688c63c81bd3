package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store

import com.calrirel.redux.Action

/**
 * Redux actions for the settings delete account screen.
 */
sealed class SettingsDeleteAccountAction : Action {
    // UI Interactions
    data object DeleteAccount : SettingsDeleteAccountAction()

    // Deletion Results
    data object AccountDeleted : SettingsDeleteAccountAction()
    /**
     * The reducer copies this text unchanged into AccountDeletionState.Error.
     */
    data class AccountDeletionError(val message: String) : SettingsDeleteAccountAction()

    // State Management
    data object Reset : SettingsDeleteAccountAction()
}
