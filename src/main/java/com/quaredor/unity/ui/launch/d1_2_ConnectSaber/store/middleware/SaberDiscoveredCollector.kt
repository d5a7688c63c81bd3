/*
 * Forwards scan results to the store, skipping nulls and dispatching a SaberDiscovered action for
 * each non-null saber.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.redux.Store
import kotlinx.coroutines.flow.FlowCollector

internal class SaberDiscoveredCollector(
    private val store: Store<ConnectSaberState, ConnectSaberAction>,
) : FlowCollector<ISaber?> {
    override suspend fun emit(saber: ISaber?) {
        // Nothing here removes duplicates: the same saber emitted twice is dispatched twice.
        if (saber != null) {
            store.dispatch(ConnectSaberAction.SaberDiscovered(saber))
        }
    }
}
