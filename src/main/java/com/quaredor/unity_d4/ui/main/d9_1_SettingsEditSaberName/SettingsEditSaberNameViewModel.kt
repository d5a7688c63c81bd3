/*
 * Links the edit-name screen to a redux store. It passes on the store's state, asks for the
 * current saber name on creation, and dispatches the edited name plus its suffix when saving. Its
 * event types mark which events need a saber connection.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel.EventType
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction.EditNameAndSoftReset
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction.RequestSaberName
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsEditSaberNameViewModel @Inject constructor(
	private val store: Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>)
	: BaseViewModel<EventType>() {

	val state: StateFlow<SettingsEditSaberNameState> = store.state

	init {
		viewModelScope.launch {
			// Dispatched once on creation, so the store is asked for the current name before the
			// user edits anything.
			store.dispatch(RequestSaberName)
		}
	}

	fun editNameAndSoftReset() {
		viewModelScope.launch {
			with (state.value) {
				// The dispatched value is the name followed by the suffix, so a name of "Red" with
				// suffix "X" is sent as "RedX".
				store.dispatch(EditNameAndSoftReset(name + suffix))
			}
		}
	}

	enum class EventType : BaseEventType {
		SETTINGS, SAVE;

		/**
		 * Only SAVE needs a connection, while SETTINGS just leaves the screen.
		 */
		override fun requiresConnection() = when (this) {
			SETTINGS -> false
			SAVE -> true
		}
	}
}
