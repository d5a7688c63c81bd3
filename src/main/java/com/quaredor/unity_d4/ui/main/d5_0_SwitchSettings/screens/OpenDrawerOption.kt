package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs when a drawer entry is tapped: it passes that entry's text to the selection handler held in
 * shared state, then closes the bottom drawer in a coroutine.
 */
@OptIn(ExperimentalMaterialApi::class)
private class OpenDrawerOption(
    private val option: String,
    private val coroutineScope: CoroutineScope,
    private val onDrawerOptionSelectedDelegate: MutableState<(String) -> Unit>,
    private val drawerState: BottomDrawerState
) : () -> Unit {
    override fun invoke() {
        // The handler is read at tap time, so one swapped in later by a drawer opener is the one
        // that runs.
        onDrawerOptionSelectedDelegate.value.invoke(option)
        coroutineScope.launch { drawerState.close() }
    }
}
