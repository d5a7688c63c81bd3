/*
 * Exposes the base store's state and turns calls into BaseAction dispatches. Each dispatch is
 * launched in viewModelScope, so it runs as a coroutine that is cancelled when the view model is
 * cleared. The state may therefore not reflect an action yet when the call returns.
 */
package com.calrirel.base

import android.app.Dialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.base.store.BaseAction
import com.calrirel.base.store.BaseState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BaseActivityViewModel @Inject constructor(
    private val store: Store<BaseState, BaseAction>
) : ViewModel() {

    val state: StateFlow<BaseState> = store.state

    fun intentionallyDisconnecting() {
        viewModelScope.launch { store.dispatch(BaseAction.IntentionallyDisconnecting) }
    }

    fun disconnectSaber() {
    }

    fun scheduleBTEnabled() {
    }

    fun subscribe() {
    }

    fun sendDebugCommand_GBYM_sE(command: ByteArray) {
    }

    /**
     * Passing null clears the stored dialog. The lost-connection dialog's dismiss listener does
     * this.
     */
    fun setLostConnectionDialog(dialog: Dialog?) {
        viewModelScope.launch { store.dispatch(BaseAction.SetLostConnectionDialog(dialog)) }
    }

    fun setIsReconnecting(isReconnecting: Boolean) {
        viewModelScope.launch { store.dispatch(BaseAction.SetIsReconnecting(isReconnecting)) }
    }

    fun requestConnectionStateChanges() {
        viewModelScope.launch { store.dispatch(BaseAction.RequestConnectionStateChanges) }
    }
}
