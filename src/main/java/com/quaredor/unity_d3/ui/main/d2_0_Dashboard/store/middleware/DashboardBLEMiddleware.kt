/*
 * Turns dashboard actions into work on the saber link. For an info request, the connected saber's
 * reply is merged into the stored D3 state and then dispatched as GotInfo. Volume changes are
 * stored first and then sent, while power-off and disconnect go straight to the saber service. The
 * current state is never read, and only connection changes and info replies feed new actions back
 * into the store.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DashboardBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<DashboardState, DashboardAction> {
    /**
     * Actions not matched below pass through without effect.
     */
    override suspend fun process(
        action: DashboardAction,
        currentState: DashboardState,
        store: Store<DashboardState, DashboardAction>
    ) {
        // Object actions match by equality. SetVolume is a class matched with is, which
        // smart-casts action so that action.volume can be read.
        when (action) {
            DashboardAction.SubscribeToConnectionStateChanges -> {
                // Every change of the link is handed to the store.
                saberService.subscribeToConnectionStateChanges {
                    store.dispatch(DashboardAction.ConnectionStateChanged(it))
                }
            }

            DashboardAction.RequestInfo -> {
                // With no connected saber nothing is sent or dispatched.
                val saber = saberService.connectedSaber.value ?: return

                // A null reply ends the action, so neither the repository nor the store is
                // touched.
                val data = saberService.send(
                    saber,
                    Command.RequestInfo,
                    Command.RequestInfo.Payload
                ) ?: return

                // Update the saber state db
                saberStateRepository.modifyD3(saber.id) {
                    // copy keeps every other stored field and overwrites only these seven.
                    it.copy(
                        saberName = data.saberName,
                        currentProfileName = data.currentProfileName,
                        password = data.password,
                        firmwareVersion = data.firmwareVersion,
                        hardwareVersion = data.hardwareVersion,
                        batteryLevel = data.batteryLevel,
                        volumeLevel = data.volumeLevel,
                    )
                }

                // The model is the one the saber service read from the reply's name suffix.
                store.dispatch(
                    DashboardAction.GotInfo(
                        data.batteryLevel,
                        data.volumeLevel,
                        data.currentProfileName,
                        data.saberName,
                        saber.saberModel
                    )
                )
            }

            is DashboardAction.SetVolume -> {
                val saber = saberService.connectedSaber.value ?: return

                // The stored level is written before the command is sent, and the send result is
                // not checked. The repository therefore holds the new volume whatever the saber
                // answers.
                saberStateRepository.modifyD3(saber.id) {
                    it.copy(volumeLevel = action.volume)
                }

                saberService.send(
                    saber,
                    Command.VolumeAdjust,
                    Command.VolumeAdjust.Payload(action.volume)
                )
            }

            DashboardAction.SaberOff -> {
                val saber = saberService.connectedSaber.value ?: return
                saberService.send(saber, Command.TurnOff, Command.TurnOff.Payload)
            }

            DashboardAction.DisconnectSaber -> {
                // No connected saber is looked up here, so the call is made in every case.
                saberService.disconnectSaber()
            }

            else -> Unit
        }
    }
}
