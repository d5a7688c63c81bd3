/*
 * Asks the activity to show its lost-connection dialog when a trigger arrives.
 */
package com.calrirel.base

import kotlinx.coroutines.flow.FlowCollector

internal class LostConnectionDialogCollector(
    private val activity: BaseActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored, and the flag passed is the negation of isDashboard.
        if (value) activity.showLostConnection(!activity.isDashboard)
    }
}
