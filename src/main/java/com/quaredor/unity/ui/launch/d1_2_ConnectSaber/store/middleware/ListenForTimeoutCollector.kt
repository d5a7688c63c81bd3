/*
 * Handles a connection attempt's progress statuses and acts only on Timeout. On Timeout it
 * disconnects the saber, then either dispatches a new connect attempt with the next attempt number
 * or dispatches an error once maxAttempts is reached. The progress scope is cancelled so no
 * further timeouts are handled for this attempt.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.unity.models.ErrorCode
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.redux.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ListenForTimeoutCollector(
    private val progressScope: CoroutineScope,
    private val middleware: ConnectSaberMiddleware,
    private val action: ConnectSaberAction.ConnectToSaber,
    private val maxAttempts: Int,
    private val store: Store<ConnectSaberState, ConnectSaberAction>
) : FlowCollector<SaberStatus> {
    override suspend fun emit(status: SaberStatus) {
        if (status is SaberStatus.Timeout) {
            // On timeout: disconnect, then retry or report that attempts are used up
            val disconnectScope = CoroutineScope(Dispatchers.IO)
            // The disconnect runs in its own IO scope, so cancelling progressScope below does not
            // cut it short; the scope cancels itself once it has dispatched.
            disconnectScope.launch {
                middleware.saberService.disconnectSaber()

                // Retries while attempt is below the limit, e.g. with maxAttempts 3, attempts 1
                // and 2 retry with a reset saber, and attempt 3 reports
                // MaxConnectionAttemptsExceeded(3).
                if (action.attempt < maxAttempts) {
                    store.dispatch(
                        ConnectSaberAction.ConnectToSaber(
                            action.saber.reset(),
                            action.attempt + 1
                        )
                    )
                } else {
                    store.dispatch(ConnectSaberAction.ErrorOccurred(ErrorCode.MaxConnectionAttemptsExceeded(maxAttempts)))
                }

                disconnectScope.cancel()
            }

            // Runs right after the launch, without waiting for the disconnect or dispatch to
            // finish.
            progressScope.cancel()
        }
    }
}
