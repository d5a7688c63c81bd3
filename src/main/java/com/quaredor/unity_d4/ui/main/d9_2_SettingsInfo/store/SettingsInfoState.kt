/*
 * Holds the screen's version texts and sign-in flag, which stay empty and false until reducer
 * actions fill them.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store

import com.calrirel.redux.State

data class SettingsInfoState(
    val firmwareVersion: String = "",
    val appVersion: String = "",
    val isSignedIn: Boolean = false,
) : State
