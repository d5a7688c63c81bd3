/*
 * Connects the screen to a Store. state exposes the store's StateFlow directly, and each user
 * event is dispatched to the store as one action.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountAction
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsDeleteAccountViewModel @Inject constructor(
    private val store: Store<SettingsDeleteAccountState, SettingsDeleteAccountAction>
) : ViewModel() {

    val state: StateFlow<SettingsDeleteAccountState> = store.state

    fun deleteAccount() {
        // The dispatch runs in viewModelScope, so the coroutine is tied to the view model's
        // lifetime rather than the activity's.
        viewModelScope.launch {
            store.dispatch(SettingsDeleteAccountAction.DeleteAccount)
        }
    }

    fun reset() {
        viewModelScope.launch {
            store.dispatch(SettingsDeleteAccountAction.Reset)
        }
    }
}
