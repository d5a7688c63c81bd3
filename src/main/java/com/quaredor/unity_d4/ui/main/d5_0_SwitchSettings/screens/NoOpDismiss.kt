package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

/**
 * A dismiss handler that does nothing, so dismissing changes no state.
 */
private object NoOpDismiss : () -> Unit {
    override fun invoke() {}
}
