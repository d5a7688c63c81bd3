/*
 * A drawer callback that does nothing with the selected option.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

private object IgnoreDrawerOption : (String) -> Unit {
    override fun invoke(option: String) = Unit
}
