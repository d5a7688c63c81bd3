/*
 * Opens the bottom drawer and suspends until the open call returns. The scope argument is never
 * used; it is there only to match the suspending block's shape.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
private class OpenDrawerSuspend(
    private val drawerState: BottomDrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        drawerState.open()
    }
}
