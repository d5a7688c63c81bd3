/*
 * Exposes the settings-info store's state to the UI and feeds it actions. Creating the view model
 * dispatches a firmware-version request, and setVersion dispatches the app version its caller
 * passes in. Each dispatch runs in a viewModelScope coroutine, so pending dispatches are cancelled
 * when the view model is cleared.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class SettingsInfoViewModel @Inject constructor(private val store: Store<SettingsInfoState, SettingsInfoAction>) : BaseViewModel<SettingsInfoViewModel.EventType>() {

    val state: StateFlow<SettingsInfoState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(SettingsInfoAction.RequestFirmwareVersion)
        }
    }

    fun setVersion(v: String) {
        viewModelScope.launch {
            store.dispatch(SettingsInfoAction.GotAppVersion(v))
        }
    }

    enum class EventType: BaseEventType {
        SETTINGS, ABOUT_THE_APP, TERMS_OF_SERVICE, PRIVACY_POLICY;

        /**
         * Every event type here reports that it needs no connection.
         */
        override fun requiresConnection(): Boolean = false
    }
}
