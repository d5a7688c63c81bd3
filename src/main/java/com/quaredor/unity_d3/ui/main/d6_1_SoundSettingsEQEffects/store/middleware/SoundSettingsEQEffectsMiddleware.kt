/*
 * Keeps the saber's EQ gains and the saber state repository in step for the sound settings screen.
 * For a read, it takes bass, mid and treble gains from the saber, copies them into the repository,
 * then reports them to the store. For a save, it writes the three progress values to the
 * repository first and then sends them to the saber. Every other action passes through untouched.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsAction
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundSettingsEQEffectsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction> {
    /**
     * RevertState has no branch: the view model saves the reverted state right after it.
     */
    override suspend fun process(
        action: SoundSettingsEQEffectsAction,
        currentState: SoundSettingsEQEffectsState,
        store: Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction>
    ) {
        when (action) {
            SoundSettingsEQEffectsAction.GetSoundEQSettings -> {
                // With no connected saber nothing is sent or dispatched.
                val saber = saberService.connectedSaber.value ?: return
                // A null answer ends the read here, so the repository keeps its old gains and the
                // screen gets no GotSoundEQSettings.
                val payload = saberService.send(
                    saber,
                    Diatium3.Command.GetSoundEQSettings,
                    Diatium3.Command.GetSoundEQSettings.Payload
                ) ?: return

                // Only the three gains change; every other field of the stored D3 state is carried
                // over by copy.
                saberStateRepository.modifyD3(saber.id) {
                    it.copy(
                        bassGain = payload.bassGain,
                        midGain = payload.midGain,
                        trebleGain = payload.trebleGain
                    )
                }

                // Dispatched only after the repository holds the values just read.
                store.dispatch(SoundSettingsEQEffectsAction.GotSoundEQSettings(payload))
            }
            is SoundSettingsEQEffectsAction.SaveSoundSettingsEQEffects -> {
                // With no connected saber, the save neither stores nor sends anything.
                val saber = saberService.connectedSaber.value ?: return

                saberStateRepository.modifyD3(saber.id) {
                    // Progress values are stored as gains unchanged: a bassGainProgress of 5
                    // becomes bassGain 5 here and goes out as 5 in the command below.
                    it.copy(
                        bassGain = action.state.bassGainProgress,
                        midGain = action.state.midGainProgress,
                        trebleGain = action.state.trebleProgress
                    )
                }

                // The send's return value is not read, and the repository already holds the new
                // gains before this call.
                saberService.send(
                    saber,
                    Diatium3.Command.EditSoundEQSettings,
                    Diatium3.Command.EditSoundEQSettings.Payload(
                        action.state.bassGainProgress,
                        action.state.midGainProgress,
                        action.state.trebleProgress,
                        true
                    )
                )
            }
            else -> Unit
        }
    }
}
