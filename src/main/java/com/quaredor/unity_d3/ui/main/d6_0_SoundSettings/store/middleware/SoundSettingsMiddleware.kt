/*
 * Middleware that turns sound-settings actions into commands for the currently connected saber and
 * feeds the replies back into the store. Each branch first reads the connected saber; if there is
 * none, the action is dropped with no command and no dispatch. The three Request actions send one
 * query each and dispatch a matching Got action with the reply, while the edit action sends
 * state-derived settings and dispatches nothing.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.middleware

import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundSettingsMiddleware @Inject constructor(
        private val saberService: ISaberService
): Middleware<SoundSettingsState, SoundSettingsAction> {

    override suspend fun process(action: SoundSettingsAction, currentState: SoundSettingsState, store: Store<SoundSettingsState, SoundSettingsAction>) {

        // Any action not listed here, including the Got actions dispatched below, passes through
        // with no side effect.
        when (action) {
            is SoundSettingsAction.EditSoundFontSettings -> {
                saberService.connectedSaber.value?.also { saber ->
                    val numberOfSoundFonts = currentState.numberOfSoundFonts
                    val selectedIndex = currentState.selectedIndex
                    // A null entry or null name at the selected index still sends the command,
                    // with an empty name.
                    val selectedSoundFontName = currentState.soundFonts[currentState.selectedIndex]?.name ?: ""
                    saberService.send(saber, Diatium3.Command.EditSoundFont, Diatium3.Command.EditSoundFont.Payload(
                            numberOfSoundFonts,
                            selectedIndex,
                            selectedSoundFontName,
                            true))
                }
            }
            is SoundSettingsAction.RequestSoundFont -> {
                saberService.connectedSaber.value?.also { saber ->
                    val responseData = saberService.send(saber, Diatium3.Command.GetSoundFont, Diatium3.Command.GetSoundFont.Payload(action.index)) ?: return
                    store.dispatch(SoundSettingsAction.GotSoundFont(responseData))
                }
            }
            is SoundSettingsAction.RequestCurrentUserProfileIndex -> {
                saberService.connectedSaber.value?.also { saber ->
                    val responseData = saberService.send(saber, Diatium3.Command.GetCurrentUserProfileIndex, Diatium3.Command.GetCurrentUserProfileIndex.Payload) ?: return
                    store.dispatch(SoundSettingsAction.GotCurrentUserProfileIndex(responseData.currentUserProfileIndex))
                }
            }
            is SoundSettingsAction.RequestBladeUserProfile -> {
                saberService.connectedSaber.value?.also { saber ->
                    val responseData = saberService.send(saber, Diatium3.Command.GetBladeUserProfiles, Diatium3.Command.GetBladeUserProfiles.Payload(action.index)) ?: return
                    store.dispatch(SoundSettingsAction.GotBladeUserProfile(responseData))
                }
            }
            else -> {}
        }
    }
}
