/*
 * Defines the actions for the saber changes screen. SaberChangesReducer updates state for
 * ShowChanges, ShowUnsavedChangesDialog, GoToDashboard, Disconnected and ApplyChangeSuccess, and
 * returns state unchanged for every other action.
 */
package com.quaredor.d4_changes.store

import com.quaredor.d4_changes.models.SaberChange
import com.calrirel.diatium4.Command
import com.calrirel.redux.Action

sealed class SaberChangesAction: Action {
    data class ShowChanges(val changes: List<SaberChange<Command.Payload>>): SaberChangesAction()
    data object ApplyAllChanges : SaberChangesAction()
    data class ApplyChange(val change: SaberChange<Command.Payload>) : SaberChangesAction()
    data class ApplyChangeSuccess(val change: SaberChange<Command.Payload>): SaberChangesAction()
    data object CheckForUpdates: SaberChangesAction()
    data class ClearChanges(val doNotAskAgain: Boolean): SaberChangesAction()
    data class ShowUnsavedChangesDialog(val showDialog: Boolean): SaberChangesAction()
    data object DisconnectAndGoBack: SaberChangesAction()
    /**
     * The reducer sets goBack on this action, while DisconnectAndGoBack leaves state untouched.
     */
    data object Disconnected: SaberChangesAction()
    data object GoToDashboard: SaberChangesAction()

}
