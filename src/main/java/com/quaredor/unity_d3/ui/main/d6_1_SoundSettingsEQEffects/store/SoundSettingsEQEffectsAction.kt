/*
 * Lists the messages the store handles: a request to load settings, a revert, the loaded payload,
 * and a whole replacement state to save.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class SoundSettingsEQEffectsAction : Action {
    object GetSoundEQSettings : SoundSettingsEQEffectsAction()

    object RevertState : SoundSettingsEQEffectsAction()

    data class GotSoundEQSettings(
        val payload: Diatium3.ResponseData.GetSoundEQSettings.Payload
    ) : SoundSettingsEQEffectsAction()

    data class SaveSoundSettingsEQEffects(val state: SoundSettingsEQEffectsState) : SoundSettingsEQEffectsAction()
}
