/*
 * Handles dashboard actions that need the saber's Bluetooth service, its stored per-saber state or
 * the saved offline saber ID, and turns them into commands and further dispatched actions. The
 * process method checks the action against each handled case in turn and returns after the first
 * match, so any other action does nothing here. Info reads and volume edits fall back to the
 * stored offline ID and stored state when no saber is connected, while the power command needs a
 * connected saber.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class DashboardBLEMiddleware @Inject constructor(
	private val saberService: ISaberService,
	private val saberStateRepository: SaberStateRepository,
	private val dataStoreService: DataStoreService
) :
	Middleware<DashboardState, DashboardAction> {
	override suspend fun process(
		action: DashboardAction,
		currentState: DashboardState,
		store: Store<DashboardState, DashboardAction>
	) {

		// With no connected saber, this sets offline mode and reports Disconnected(0) instead of
		// subscribing; otherwise every later connection-state callback is dispatched as an action.
		if (action == DashboardAction.SubscribeToConnectionStateChanges) {
			if (saberService.connectedSaber.value == null) {
				store.dispatch(DashboardAction.SetOfflineMode(true))
				store.dispatch(DashboardAction.ConnectionStateChanged(ConnectionState.Disconnected(0)))
			} else {
				saberService.subscribeToConnectionStateChanges {
					store.dispatch(DashboardAction.ConnectionStateChanged(it))
				}
			}
			return
		}

		if (action == DashboardAction.RequestInfo) {
			val connectedSaber = saberService.connectedSaber.value
			// The connected saber's ID wins over the saved offline ID; if neither exists, the
			// action is dropped.
			val connectedSaberId = connectedSaber?.id ?: dataStoreService.readOfflineSaberId()
			?: return // Offline saber ID
			val saberState = saberStateRepository.getStateD4(connectedSaberId) ?: return
			val stateData = saberState.data.info
			Timber
				.tag("getData")
				.i("=====================================")
			Timber
				.tag("getData")
				.i("dataType: ${ResponseData.RequestInfo.Payload::class.java.toString().split("$")[1]}")
			// Stored info is dispatched first, so the dashboard gets values even when the saber is
			// offline or never answers.
			if (stateData != null) {
				Timber
					.tag("getData")
					.i("stateData: $stateData")
				store.dispatch(
					DashboardAction.GotInfo(
						stateData.batteryLevel,
						stateData.volumeLevel,
						stateData.currentProfileName,
						stateData.saberName,
						SaberModel.byType(saberState.saberModelIndex)
					)
				)
			}
			if (connectedSaber == null) {
				Timber
					.tag("getData")
					.i("saber is null")
				return
			}
			// A null reply ends here, with no second dispatch and no saved change.
			val dataFromSaber = saberService.send(
				connectedSaber,
				Command.RequestInfo,
				Command.RequestInfo.Payload
			) ?: return
			Timber
				.tag("getData")
				.i("dataFromSaber: $dataFromSaber")
			store.dispatch(
				DashboardAction.GotInfo(
					dataFromSaber.batteryLevel,
					dataFromSaber.volumeLevel,
					dataFromSaber.currentProfileName,
					dataFromSaber.saberName,
					SaberModel.byType(saberState.saberModelIndex)
				)
			)
			// The fresh reply replaces the stored info, so the next offline read shows these
			// values.
			saberStateRepository.modifyD4(connectedSaberId) { state ->
				state.copy(data = state.data.copy(info = dataFromSaber))
			}
			return
		}


		if (action is DashboardAction.SetVolume) {
			val connectedSaber = saberService.connectedSaber.value
			val connectedSaberId = connectedSaber?.id ?: dataStoreService.readOfflineSaberId()
			?: return // Offline saber ID
			val data = Command.EditVolume.Payload(action.volume)
			Timber
				.tag("setData")
				.i("=====================================")
			Timber
				.tag("setData")
				.i("dataType: ${Command.EditVolume.Payload::class.java.toString().split("$")[1]}")
			Timber
				.tag("setData")
				.i("data: $data")

			withContext(Dispatchers.IO) {
				// If the stored info is null, the safe-call copy leaves it null, so the new volume
				// is not kept.
				saberStateRepository.modifyD4(connectedSaberId) { state ->
					state.copy(data = state.data.copy(info = state.data.info?.copy(volumeLevel = data.volume)))
				}
			}

			if (connectedSaber == null) {
				saberStateRepository.modifyD4(connectedSaberId) { state ->
					state.copy(data = state.data.copy(info = state.data.info?.copy(volumeLevel = data.volume)))
				}

			} else {
				// When connected, the command is sent and its reply is not used.
				saberService.send(connectedSaber, Command.EditVolume, data)
			}
			return
		}


		if (action == DashboardAction.SaberPower) {
			val connectedSaber = saberService.connectedSaber.value
			if (connectedSaber != null) {
				// Without a connected saber, the power toggle does nothing.
				saberService.send(connectedSaber, Command.TurnOffOn, Command.TurnOffOn.Payload)
			}
			return
		}

		if (action == DashboardAction.DisconnectSaber) {
			saberService.disconnectSaber()
			return
		}
	}
}
