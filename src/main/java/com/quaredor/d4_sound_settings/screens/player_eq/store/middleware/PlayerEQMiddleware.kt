/*
 * Handles three player EQ actions for a saber: loading the current profile name, loading one
 * channel's EQ settings, and applying edited EQ settings. Each branch resolves a saber id from the
 * connected saber, falls back to the stored offline id, and returns with no effect if neither
 * exists. The load branches first dispatch any values cached in the saber state repository. If a
 * saber is connected, they then request fresh data, dispatch it and write it back into the cache.
 * The apply branch passes the edited payload to setDataOffline, then either updates the cache (no
 * saber) or sends the edit to the saber; other actions are ignored.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.store.middleware

import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQAction
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.ChannelIndex
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class PlayerEQMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<PlayerEQState, PlayerEQAction> {

    /**
     * Returns nothing; all results reach the UI as SetCurrentProfile or SetEQ actions dispatched
     * back into the same store.
     */
    override suspend fun process(
        action: PlayerEQAction,
        currentState: PlayerEQState,
        store: Store<PlayerEQState, PlayerEQAction>
    ) {
        when (action) {
            is PlayerEQAction.LoadCurrentProfile -> {
                // The launched job is not kept, so process returns without waiting and nothing
                // here cancels it. LoadEQ, by contrast, runs inline and suspends the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    // The connected saber is read once, so the id choice and the later null check
                    // agree even if the connection changes meanwhile.
                    val saber = saberService.connectedSaber.value
                    // Fall back to the stored offline saber when no connected saber id is available
                    val saberId = saber?.id
                        ?: dataStoreService.readOfflineSaberId()
                        ?: return@launch
                    // Null when the repository has no state for this id or its data is empty; then
                    // no cached profile is dispatched.
                    val info = saberStateRepository.getStateD4(saberId)?.data?.info
                    Timber.tag("getData").i("=====================================")
                    // Logs the simple type name. For the nested class
                    // ResponseData$RequestInfo$Payload, toString gives "class
                    // …ResponseData$RequestInfo$Payload", and element 1 of split("$") is
                    // "RequestInfo".
                    Timber.tag("getData").i(
                        "dataType: ${
                            ResponseData.RequestInfo.Payload::class.java.toString().split("$")[1]
                        }"
                    )
                    info?.let {
                        Timber.tag("getData").i("stateData: $it")
                        // The cached name is shown immediately. With a connected saber,
                        // SetCurrentProfile is dispatched a second time once the reply arrives.
                        store.dispatch(PlayerEQAction.SetCurrentProfile(it.currentProfileName))
                    }
                    // Reached with an offline id: only the cached profile is shown and no request
                    // is sent.
                    if (saber == null) {
                        Timber.tag("getData").i("saber is null")
                        return@launch
                    }
                    // The reply is cast to the RequestInfo payload. Inside apply,
                    // currentProfileName and this refer to that payload.
                    saberService.send(
                        saber,
                        Command.RequestInfo,
                        Command.RequestInfo.Payload
                    ).also { dataFromSaber ->
                        Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                        (dataFromSaber as ResponseData.RequestInfo.Payload).apply {
                            store.dispatch(
                                PlayerEQAction.SetCurrentProfile(currentProfileName)
                            )
                            // If the cached state has null data, it is returned unchanged, so the
                            // fresh info is only stored when data already exists.
                            saberStateRepository.modifyD4(saberId) { state ->
                                val data = state.data ?: return@modifyD4 state
                                state.copy(data = data.copy(info = this))
                            }
                        }
                    }
                }
            }

            is PlayerEQAction.LoadEQ -> {
                // Runs in the caller's coroutine, so process suspends until the saber replies.
                val saber = saberService.connectedSaber.value
                val saberId = saber?.id
                    ?: dataStoreService.readOfflineSaberId()
                    ?: return
                // The when is an expression, so it must cover every ChannelIndex. A new channel
                // also needs the matching branches in the write-back blocks of LoadEQ and ApplyEQ.
                val settings = saberStateRepository.getStateD4(saberId)?.data?.let {
                    when (action.channelIndex) {
                        ChannelIndex.HUM -> it.soundEQSettingsChannelHum
                        ChannelIndex.LSWING -> it.soundEQSettingsChannelLSwing
                        ChannelIndex.HSWING -> it.soundEQSettingsChannelHSwing
                        ChannelIndex.BACKGROUND1 -> it.soundEQSettingsChannelBackground1
                        ChannelIndex.BACKGROUND2 -> it.soundEQSettingsChannelBackground2
                    }
                }
                Timber.tag("getData").i("=====================================")
                Timber.tag("getData").i(
                    "dataType: ${
                        ResponseData.GetSoundEQSettings.Payload::class.java.toString().split("$")[1]
                    }"
                )
                settings?.let {
                    Timber.tag("getData").i("stateData: $it")
                    // Stored fields are renamed for the UI: gain becomes amplitude and frequency
                    // becomes center frequency.
                    store.dispatch(
                        PlayerEQAction.SetEQ(
                            trebleCenterFrequency = it.trebleFrequency,
                            trebleBandwidth = it.trebleBandwidth,
                            trebleAmplitude = it.trebleGain,
                            midCenterFrequency = it.midFrequency,
                            midBandwidth = it.midBandwidth,
                            midAmplitude = it.midGain,
                            bassCenterFrequency = it.bassFrequency,
                            bassBandwidth = it.bassBandwidth,
                            bassAmplitude = it.bassGain,
                        )
                    )
                }
                // As with the profile, an offline id stops here after showing only cached
                // settings.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }
                // The request carries the action's channel, and the reply is cached under that
                // same channel below.
                saberService.send(
                    saber,
                    Command.GetSoundEQSettings,
                    Command.GetSoundEQSettings.Payload(action.channelIndex)
                ).also { dataFromSaber ->
                    Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                    (dataFromSaber as ResponseData.GetSoundEQSettings.Payload).apply {
                        store.dispatch(
                            PlayerEQAction.SetEQ(
                                trebleCenterFrequency = trebleFrequency,
                                trebleBandwidth = trebleBandwidth,
                                trebleAmplitude = trebleGain,
                                midCenterFrequency = midFrequency,
                                midBandwidth = midBandwidth,
                                midAmplitude = midGain,
                                bassCenterFrequency = bassFrequency,
                                bassBandwidth = bassBandwidth,
                                bassAmplitude = bassGain,
                            )
                        )
                        // Replaces only the requested channel's settings. Null data leaves the
                        // state untouched.
                        saberStateRepository.modifyD4(saberId) { state ->
                            val data = state.data ?: return@modifyD4 state
                            state.copy(
                                data = when (action.channelIndex) {
                                    ChannelIndex.HUM -> {
                                        data.copy(soundEQSettingsChannelHum = this)
                                    }
                                    ChannelIndex.LSWING -> {
                                        data.copy(soundEQSettingsChannelLSwing = this)
                                    }
                                    ChannelIndex.HSWING -> {
                                        data.copy(soundEQSettingsChannelHSwing = this)
                                    }
                                    ChannelIndex.BACKGROUND1 -> {
                                        data.copy(soundEQSettingsChannelBackground1 = this)
                                    }
                                    ChannelIndex.BACKGROUND2 -> {
                                        data.copy(soundEQSettingsChannelBackground2 = this)
                                    }
                                }
                            )
                        }
                    }
                }
            }

            is PlayerEQAction.ApplyEQ -> {
                // The values to apply come from currentState, not from the action, so the state
                // must already hold the edited channel and bands.
                val saber = saberService.connectedSaber.value
                val saberId = saber?.id
                    ?: dataStoreService.readOfflineSaberId()
                    ?: return
                // The arguments are positional: channel, then amplitudes bass/mid/treble, then
                // center frequencies, then bandwidths. This order must match the Payload
                // constructor and differs from the treble-first order of SetEQ.
                Command.EditSoundEQSettings.Payload(
                    currentState.channelIndex,
                    currentState.bassAmplitude,
                    currentState.midAmplitude,
                    currentState.trebleAmplitude,
                    currentState.bassCenterFrequency,
                    currentState.midCenterFrequency,
                    currentState.trebleCenterFrequency,
                    currentState.bassBandwidth,
                    currentState.midBandwidth,
                    currentState.trebleBandwidth
                ).apply {
                    Timber.tag("setData").i("=====================================")
                    Timber.tag("setData").i(
                        "dataType: ${
                            Command.EditSoundEQSettings.Payload::class.java.toString().split("$")[1]
                        }"
                    )
                    Timber.tag("setData").i("data: $this")
                    // setDataOffline is awaited on the IO dispatcher before the connected/offline
                    // branch, so it runs in both cases.
                    withContext(Dispatchers.IO) {
                        setDataOffline(
                            this@apply,
                            saberId,
                            Command.EditSoundEQSettings,
                            saberStateRepository,
                            dataStoreService
                        )
                    }
                    // Without a connected saber the settings are only kept in the local state
                    if (saber == null) {
                        // channelIndex here is the payload's own, taken from currentState. toData
                        // converts the edit payload into the stored settings type for that
                        // channel.
                        saberStateRepository.modifyD4(saberId) { state ->
                            val data = state.data ?: return@modifyD4 state
                            state.copy(
                                data = when (channelIndex) {
                                    ChannelIndex.HUM -> {
                                        data.copy(soundEQSettingsChannelHum = toData())
                                    }
                                    ChannelIndex.LSWING -> {
                                        data.copy(soundEQSettingsChannelLSwing = toData())
                                    }
                                    ChannelIndex.HSWING -> {
                                        data.copy(soundEQSettingsChannelHSwing = toData())
                                    }
                                    ChannelIndex.BACKGROUND1 -> {
                                        data.copy(soundEQSettingsChannelBackground1 = toData())
                                    }
                                    ChannelIndex.BACKGROUND2 -> {
                                        data.copy(soundEQSettingsChannelBackground2 = toData())
                                    }
                                }
                            )
                        }
                    } else {
                        // With a connected saber, this branch does not modify the cached state; it
                        // only sends the edit command.
                        saberService.send(saber, Command.EditSoundEQSettings, this)
                    }
                }
            }

            else -> {}
        }
    }
}
