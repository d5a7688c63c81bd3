/*
 * Holds screen state that SaberChangesReducer copies; goToDashboard and goBack start false and are
 * only ever set true.
 */
package com.quaredor.d4_changes.store

import com.quaredor.d4_changes.models.SaberChange
import com.calrirel.diatium4.Command
import com.calrirel.redux.State

data class SaberChangesState(
    val changes: List<SaberChange<Command.Payload>> = emptyList(),
    val goToDashboard: Boolean = false,
    val goBack: Boolean = false,
    val confirmContinue: Boolean = false
): State
