/*
 * Immutable redux state with connection flags, an optional lost-connection dialog and the current
 * ConnectionState.
 */
package com.calrirel.base.store

import android.app.Dialog
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.redux.State

/**
 * Every field has a default, so BaseState() starts with all flags false and no dialog.
 */
data class BaseState(
    val intentionallyDisconnecting: Boolean = false,
    val isReconnecting: Boolean = false,
    val lostConnectionDialog: Dialog? = null,
    val triggerLostConnectionDialog: Boolean = false,
    val connectionState: ConnectionState = ConnectionState.IsNotified
) : State {
}
