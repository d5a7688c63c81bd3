package com.quaredor.d4_changes.store

import com.calrirel.redux.Reducer

class SaberChangesReducer: Reducer<SaberChangesState, SaberChangesAction> {
    override fun reduce(
        currentState: SaberChangesState,
        action: SaberChangesAction
    ): SaberChangesState {
        return when(action){
            is SaberChangesAction.ShowChanges ->{
                currentState.copy(changes = action.changes)
            }
            is SaberChangesAction.ShowUnsavedChangesDialog->{
                currentState.copy(confirmContinue = action.showDialog)
            }
            is SaberChangesAction.GoToDashboard->{
                currentState.copy(goToDashboard = true)
            }
            is SaberChangesAction.Disconnected->{
                currentState.copy (goBack = true)
            }
            is SaberChangesAction.ApplyChangeSuccess->{
                // Mark the matching change (same command and payload) as applied
                val tempList = currentState.changes.toMutableList()
                // Matches on command and payload only, because the incoming change can differ in
                // other fields such as isApplied. Only the first match is marked when duplicates
                // exist.
                val index = tempList.indexOfFirst {
                    it.command == action.change.command && it.payload == action.change.payload
                }
                // A success with no matching change leaves the list's contents unchanged.
                if (index != -1){
                    // Stores the action's copy, so fields other than isApplied come from the
                    // action, not the list.
                    tempList[index] = action.change.copy(isApplied = true)
                }
                currentState.copy(changes = tempList)
            }
            else ->{
                // ApplyAllChanges, ApplyChange, CheckForUpdates, ClearChanges and
                // DisconnectAndGoBack leave state untouched here.
                currentState
            }
        }
    }
}
