package com.calrirel.base

import com.calrirel.base.store.BaseState

import kotlinx.coroutines.flow.FlowCollector

class LostConnectionTriggerCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<BaseState> {
    /**
     * Maps every state without filtering, so repeated equal results are emitted again each time.
     */
    override suspend fun emit(value: BaseState) {
        // Emits true only when the dialog is requested and not already shown
        return collector.emit(value.triggerLostConnectionDialog && value.lostConnectionDialog == null)
    }
}
