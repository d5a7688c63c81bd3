/*
 * Listens to a saber's progress statuses for one connect action and passes each one to a timeout
 * collector that shares this progress scope, limit and store.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.redux.Store
import kotlinx.coroutines.CoroutineScope

internal class ListenForTimeoutProgress(
    private val action: ConnectSaberAction.ConnectToSaber,
    private val progressScope: CoroutineScope,
    private val middleware: ConnectSaberMiddleware,
    private val maxAttempts: Int,
    private val store: Store<ConnectSaberState, ConnectSaberAction>
) {
    /**
     * Suspends until the progress flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        action.saber.progressStatus
            .collect(
                ListenForTimeoutCollector(progressScope, middleware, action, maxAttempts, store)
            )
    }
}
