/*
 * Bridges the edit-saber-name screen to a redux-style Store. It exposes the store's state and
 * turns requests into dispatched actions. On creation it dispatches RequestSaberName, and saving
 * dispatches EditNameAndSoftReset.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsEditSaberNameViewModel @Inject constructor(
    private val store: Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>
) : BaseViewModel<SettingsEditSaberNameViewModel.EventType>() {

    val state: StateFlow<SettingsEditSaberNameState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(SettingsEditSaberNameAction.RequestSaberName)
        }
    }

    fun editNameAndSoftReset() {
        viewModelScope.launch {
            with (state.value) {
                // The name and suffix are joined, so a name of "Blue" with suffix "-01" sends
                // "Blue-01".
                store.dispatch(SettingsEditSaberNameAction.EditNameAndSoftReset("$name$suffix"))
            }
        }
    }

    enum class EventType: BaseEventType {
        SETTINGS,
        SAVE;
        /**
         * Only SAVE needs a connection, so SETTINGS can still close the screen while disconnected.
         */
        override fun requiresConnection() = when(this) { SETTINGS -> false; else -> true }
    }
}
