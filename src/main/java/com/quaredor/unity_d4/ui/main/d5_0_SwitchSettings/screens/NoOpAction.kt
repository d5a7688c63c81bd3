/*
 * An action that does nothing when invoked, for controls that require a handler.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
