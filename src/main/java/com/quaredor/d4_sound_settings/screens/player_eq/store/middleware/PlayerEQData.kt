package com.quaredor.d4_sound_settings.screens.player_eq.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

/**
 * Queues the edit as an offline change when saberId is the stored offline saber, the one being
 * edited without a connection; ConnectSaber clears that id when a saber connects, so an edit sent
 * to a connected saber is not queued. Each call appends its own entry.
 */
internal suspend fun <P : Command.Payload> setDataOffline(
    payload: P,
    saberId: String,
    command: Command<P, *>,
    saberStateRepository: SaberStateRepository,
    dataStoreService: DataStoreService
) {
    if (dataStoreService.readOfflineSaberId() != saberId) return
    saberStateRepository.modifyD4(saberId) { state ->
        state.copy(
            offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange<Command.Payload>(command, payload)
        )
    }
}

/**
 * The EQ edit in the form the saber reports a channel's EQ, for the stored state.
 */
internal fun Command.EditSoundEQSettings.Payload.toData(): ResponseData.GetSoundEQSettings.Payload =
    ResponseData.GetSoundEQSettings.Payload(
        channelIndex = channelIndex,
        bassGain = bassGain,
        midGain = midGain,
        trebleGain = trebleGain,
        bassFrequency = bassFrequency,
        midFrequency = midFrequency,
        trebleFrequency = trebleFrequency,
        bassBandwidth = bassBandwidth,
        midBandwidth = midBandwidth,
        trebleBandwidth = trebleBandwidth
    )
