/*
 * Turns each sound settings action into a new state by copying the current one with changed
 * fields, never mutating it. Device replies become SoundFont and UserProfile models stored in maps
 * keyed by their own index, so a repeated reply for one index replaces the earlier entry.
 * SetOldState keeps a snapshot for later revert, and request or edit actions pass through with the
 * state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store

import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Reducer

import timber.log.Timber

class SoundSettingsReducer : Reducer<SoundSettingsState, SoundSettingsAction> {
    override fun reduce(currentState: SoundSettingsState, action: SoundSettingsAction): SoundSettingsState {
        return when (action) {
            is SoundSettingsAction.SelectIndex -> currentState.copy(selectedIndex = action.index)
            is SoundSettingsAction.GotSoundFont -> currentState.copy(
                numberOfSoundFonts = action.payload.totalSoundFonts,
                soundFonts = HashMap(currentState.soundFonts).apply {
                    val soundFont = SoundFont(
                        index = action.payload.soundFontIndex,
                        name = action.payload.soundFontName,
                        isSmooth = action.payload.isSmooth
                    )
                    this[soundFont.index] = soundFont
                }
            )
            is SoundSettingsAction.GotCurrentUserProfileIndex -> currentState.copy(currentUserProfileIndex = action.index)
            is SoundSettingsAction.GotBladeUserProfile -> currentState.copy(
                userProfiles = HashMap(currentState.userProfiles).apply {
                    val soundFont = SoundFont(
                        index = action.payload.soundFontIndex,
                        name = action.payload.soundFontName,
                        isSmooth = action.payload.motionProfileIndex == Diatium3.MotionProfileIndex.SMOOTH
                    )
                    val userProfile = UserProfile(
                        userProfileIndex = action.payload.userProfileIndex,
                        userProfileName = action.payload.userProfileName,
                        ledPixelProfileIndex = PixelProfile.byIndex(action.payload.ledPixelProfileIndex.index),
                        bladeColorRed = action.payload.bladeColorRed,
                        bladeColorGreen = action.payload.bladeColorGreen,
                        bladeColorBlue = action.payload.bladeColorBlue,
                        soundFont = soundFont,
                        motionProfileIndex = when (action.payload.motionProfileIndex) {
                            Diatium3.MotionProfileIndex.SMOOTH -> MotionProfile.SMOOTH
                            Diatium3.MotionProfileIndex.CLASSIC -> MotionProfile.CLASSIC
                            Diatium3.MotionProfileIndex.HYBRID -> MotionProfile.HYBRID
                        },
                        isEnabled = action.payload.isEnabled,
                        flickerColorRed = action.payload.flickerColorRed,
                        flickerColorGreen = action.payload.flickerColorGreen,
                        flickerColorBlue = action.payload.flickerColorBlue
                    )
                    Timber.i("PROFILE: $userProfile")
                    this[userProfile.userProfileIndex] = userProfile
                }
            )
            is SoundSettingsAction.SetOldState -> currentState.copy(oldState = action.state)
            else -> currentState
        }
    }

}
