/*
 * Connects the settings backup screen to a Redux-style store, and the UI reads the store's state
 * flow. Each public call launches a coroutine in viewModelScope that dispatches one
 * SettingsBackupAction. Backups are loaded once when the view model is created. Generating a
 * backup first reads the typed name from the current state.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupAction
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState
import com.calrirel.redux.Store
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsBackupViewModel @Inject constructor(
    private val store: Store<SettingsBackupState, SettingsBackupAction>,
) : ViewModel() {
    /**
     * The store's own flow is exposed directly, so the screen always sees the store's latest
     * state.
     */
    val state: StateFlow<SettingsBackupState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(SettingsBackupAction.LoadBackups)
        }
    }

    fun setBackupName(backupName: String) {
        viewModelScope.launch {
            store.dispatch(SettingsBackupAction.SetBackupName(backupName))
        }
    }

    fun generateBackup() {
        viewModelScope.launch {
            // If the generation state is not a Name, the coroutine returns without dispatching
            // anything.
            val backupName =
                (state.value.backupGenerationState as? SettingsBackupState.GenerationState.Name)?.name
                    ?: return@launch
            // A fresh random UUID string becomes the new backup's id.
            val backupId = UUID.randomUUID().toString()
            store.dispatch(SettingsBackupAction.CreateBackup(backupName, backupId, 0f))
        }
    }

    fun refreshBackups() {
        viewModelScope.launch {
            store.dispatch(SettingsBackupAction.LoadBackups)
        }
    }

    fun deleteBackup(backupId: String) {
        viewModelScope.launch {
            store.dispatch(SettingsBackupAction.DeleteBackup(backupId))
        }
    }

    fun installBackup(backupId: String) {
        viewModelScope.launch {
            store.dispatch(SettingsBackupAction.InstallBackup(backupId))
        }
    }
}
