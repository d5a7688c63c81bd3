/*
 * Lists the events the sound settings store handles: device replies carrying profile or sound font
 * data, user selection, snapshot saving, and requests that the reducer passes through unchanged.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class SoundSettingsAction : Action {
    data class GotSoundFont(val payload: Diatium3.ResponseData.GetSoundFont.Payload) : SoundSettingsAction()
    data class GotCurrentUserProfileIndex(val index: Int) : SoundSettingsAction()
    data class GotBladeUserProfile(val payload: Diatium3.ResponseData.GetBladeUserProfiles.Payload) : SoundSettingsAction()

    object EditSoundFontSettings : SoundSettingsAction()

    object RequestCurrentUserProfileIndex : SoundSettingsAction()

    /**
     * The reducer ignores these requests and EditSoundFontSettings, returning the current state as
     * is.
     */
    data class RequestBladeUserProfile(val index: Int) : SoundSettingsAction()
    data class RequestSoundFont(val index: Int) : SoundSettingsAction()
    data class SelectIndex(val index: Int) : SoundSettingsAction()
    /**
     * Keeps the given snapshot as the state that Revert returns to.
     */
    data class SetOldState(val state: SoundSettingsState) : SoundSettingsAction()
}
