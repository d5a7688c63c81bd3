/*
 * Drives a redux-style store for the settings info screen and exposes its state to the layout. It
 * also declares the event types that SettingsInfoActivity observes to navigate.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class SettingsInfoViewModel @Inject constructor(
    private val store: Store<SettingsInfoState, SettingsInfoAction>
) : BaseViewModel<SettingsInfoViewModel.EventType>() {

    val state: StateFlow<SettingsInfoState> = store.state

    init {
        // Both requests run in one coroutine when the view model is created, so the firmware
        // version is dispatched before the signed-in status.
        viewModelScope.launch {
            store.dispatch(SettingsInfoAction.RequestFirmwareVersion)
            store.dispatch(SettingsInfoAction.GetSignedInStatus)
        }
    }

    /**
     * The activity calls this on every onCreate, so after a rotation the same version is
     * dispatched again to the surviving store.
     */
    fun setVersion(v: String) {
        viewModelScope.launch {
            store.dispatch(SettingsInfoAction.GotAppVersion(v))
        }
    }

    enum class EventType: BaseEventType {
        SETTINGS,
        ABOUT_THE_APP,
        TERMS_OF_SERVICE,
        PRIVACY_POLICY,
        DELETE_ACCOUNT;

        /**
         * Every event type returns false here.
         */
        override fun requiresConnection(): Boolean = false
    }
}
