/*
 * Actions for the base store. BaseReducer changes state for only three of them:
 * IntentionallyDisconnecting, SetLostConnectionDialog and ConnectionStateChanged; the rest leave
 * its state unchanged.
 */
package com.calrirel.base.store

import android.app.Dialog
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.redux.Action

sealed class BaseAction : Action {
    object SubscribeAndConnect : BaseAction()
    data class ConnectionStateChanged(val connectionState: ConnectionState) : BaseAction()
    object RequestConnectionStateChanges : BaseAction()
    object IntentionallyDisconnecting : BaseAction()
    data class SetLostConnectionDialog(val dialog: Dialog?) : BaseAction()
    data class SetIsReconnecting(val isReconnecting: Boolean) : BaseAction()
    object Reconnect : BaseAction()
}
