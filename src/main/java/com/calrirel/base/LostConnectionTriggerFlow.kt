/*
 * Maps each base state to one boolean that says whether the lost-connection dialog should be
 * shown, with repeats kept.
 */
package com.calrirel.base

import com.calrirel.base.store.BaseState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LostConnectionTriggerFlow(
    private val flow: Flow<BaseState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(LostConnectionTriggerCollector(collector))
    }
}
