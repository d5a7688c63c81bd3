/*
 * Connects the saber changes screen to a redux store. Every public method launches a coroutine in
 * viewModelScope and dispatches one action, and state is read straight from the store's flow.
 * Construction already dispatches an update check, so callers can observe state without calling
 * anything first.
 */
package com.quaredor.d4_changes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_changes.models.SaberChange
import com.quaredor.d4_changes.store.SaberChangesAction
import com.quaredor.d4_changes.store.SaberChangesState
import com.calrirel.diatium4.Command
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SaberChangesViewModel @Inject constructor(
    private val store: Store<SaberChangesState, SaberChangesAction>
) : ViewModel() {

    /**
     * This is the store's own flow object, so reducer results show up here without any mapping.
     */
    val state: StateFlow<SaberChangesState> = store.state

    init {
        // Look for pending saber changes as soon as the screen is created
        viewModelScope.launch {
            store.dispatch(SaberChangesAction.CheckForUpdates)
        }
    }

    fun disconnectAndGoBack() {
        viewModelScope.launch {
            store.dispatch(SaberChangesAction.DisconnectAndGoBack)
        }
    }

    fun applyChange(change: SaberChange<Command.Payload>) {
        viewModelScope.launch {
            store.dispatch(SaberChangesAction.ApplyChange(change))
        }
    }

    fun applyAllChanges() {
        viewModelScope.launch {
            store.dispatch(SaberChangesAction.ApplyAllChanges)
        }
    }

    /**
     * The flag is passed into the action unchanged, and the reducer and middleware decide what it
     * means.
     */
    fun clearChanges(doNotAskAgain: Boolean) {
        viewModelScope.launch {
            store.dispatch(SaberChangesAction.ClearChanges(doNotAskAgain))
        }
    }
}
