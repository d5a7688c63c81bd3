package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.unity.models.ErrorCode
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.Diatium4
import com.calrirel.redux.Store
import com.quaredor.saber_state.models.d3.BladeType
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * Fires when subscribing has not finished within the timer's delay: the subscription is dropped and
 * the attempt is reported as a timeout on the saber's progress, where the timeout listener of this
 * attempt disconnects and retries (or reports that the attempts are used up).
 */
internal fun subscribeTimerTask(
    connectionScope: CoroutineScope,
    action: ConnectSaberAction.ConnectToSaber,
): TimerTask = object : TimerTask() {
    override fun run() {
        Timber.d("Subscribing to saber timed out")
        connectionScope.cancel()
        action.saber.setProgressStatus(SaberStatus.Timeout(Diatium3.Command.Connect.command.toInt()))
    }
}

/**
 * Subscribes to the connected saber, greets it with Connect and reads its info. A saber whose
 * firmware is older than the version its protocol needs is disconnected and reported as
 * OutdatedFirmware; otherwise what it reported is stored as its saber state and the app can be
 * entered with the saber's diatium version.
 *
 * A command that gets no answer leaves this suspended; the timeout listener of this attempt
 * (progressScope) then handles the retry.
 */
internal suspend fun connectSaberSubscription(
    middleware: ConnectSaberMiddleware,
    action: ConnectSaberAction.ConnectToSaber,
    subscribeSaberDelayTimer: Timer,
    progressScope: CoroutineScope,
    connectionStateScope: CoroutineScope,
    store: Store<ConnectSaberState, ConnectSaberAction>,
) {
    val saberService = middleware.saberService
    val saber = action.saber

    saberService.subscribe(saber)
    // Subscribed in time, so the subscribe timeout must not fire. The link is up: from here on a
    // lost or silent saber is this attempt's timeout, and later connection changes belong to the
    // next attempt or to the screens that follow.
    subscribeSaberDelayTimer.cancel()
    connectionStateScope.cancel()

    val diatiumVersion = saberService.getDiatiumVersion(saber)
    val saberStateRepository = middleware.saberStateRepository
    // Stores what the saber reported, once the connection is good, for the screens that start
    // from the stored state.
    val storeState: suspend () -> Unit
    val (firmwareVersion, requiredFirmwareVersion) = if (diatiumVersion == 3) {
        val connected = saberService.send(saber, Diatium3.Command.Connect, Diatium3.Command.Connect.Payload)
        val info = saberService.send(saber, Diatium3.Command.RequestInfo, Diatium3.Command.RequestInfo.Payload) ?: return
        storeState = {
            saberStateRepository.modifyD3(saber.id) {
                it.copy(
                    bladeType = connected?.let { c -> BladeType.valueOf(c.bladeType.name) } ?: it.bladeType,
                    saberName = info.saberName,
                    currentProfileName = info.currentProfileName,
                    password = info.password,
                    firmwareVersion = info.firmwareVersion,
                    hardwareVersion = info.hardwareVersion,
                    batteryLevel = info.batteryLevel,
                    volumeLevel = info.volumeLevel,
                )
            }
        }
        info.firmwareVersion to Diatium3.FIRMWARE_VERSION
    } else {
        saberService.send(saber, Command.Connect, Command.Connect.Payload)
        val info = saberService.send(saber, Command.RequestInfo, Command.RequestInfo.Payload) ?: return
        storeState = {
            saberStateRepository.modifyD4(saber.id) {
                it.copy(
                    saberName = info.saberName,
                    firmwareVersion = info.firmwareVersion,
                    hardwareVersion = info.hardwareVersion,
                    saberModelIndex = saber.saberModel.index,
                    data = it.data.copy(info = info),
                )
            }
        }
        info.firmwareVersion to Diatium4.FIRMWARE_VERSION
    }

    // The saber answered: this attempt can no longer time out.
    progressScope.cancel()

    if (firmwareVersion < requiredFirmwareVersion) {
        Timber.d("Outdated firmware %s, needs %s", firmwareVersion, requiredFirmwareVersion)
        saberService.disconnectSaber()
        store.dispatch(ConnectSaberAction.ErrorOccurred(ErrorCode.OutdatedFirmware(firmwareVersion)))
    } else {
        storeState()
        store.dispatch(ConnectSaberAction.SaberConnected(diatiumVersion))
    }
}
