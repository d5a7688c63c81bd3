/*
 * A button callback that does nothing, for places that need a handler but no reaction.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState

internal object IgnoreButton : (SwitchSettingsState.Button) -> Unit {
    override fun invoke(p1: SwitchSettingsState.Button) {}
}
