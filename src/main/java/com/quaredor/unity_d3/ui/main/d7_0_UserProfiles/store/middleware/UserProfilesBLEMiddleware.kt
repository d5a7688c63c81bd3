package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfilesBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<UserProfilesState, UserProfilesAction> {
    /** Indexes whose GetBladeUserProfiles is on its way; the store dispatches on the main thread. */
    private val requested = mutableSetOf<Int>()

    override suspend fun process(
        action: UserProfilesAction,
        currentState: UserProfilesState,
        store: Store<UserProfilesState, UserProfilesAction>
    ) {
        when (action) {
            is UserProfilesAction.RequestCurrentUserProfileIndex -> {
                // With no connected saber nothing is sent or dispatched.
                val saber = saberService.connectedSaber.value ?: return
                val data = saberService.send(
                    saber,
                    Command.GetCurrentUserProfileIndex,
                    Command.GetCurrentUserProfileIndex.Payload
                ) ?: return
                saberStateRepository.modifyD3(saber.id) {
                    it.copy(currentUserProfileIndex = data.currentUserProfileIndex)
                }
                store.dispatch(UserProfilesAction.GotCurrentUserProfileIndex(data.currentUserProfileIndex))
            }

            is UserProfilesAction.RequestUserProfile -> {
                val saber = saberService.connectedSaber.value ?: return
                // The screen asks for the list from onCreate and again from onReconnect for the
                // first connected state: an index already loaded or being asked for is asked once.
                if (currentState.profiles.any { it.userProfileIndex == action.index } || !requested.add(action.index)) return
                try {
                    // Only the answer for this index is taken: the other indexes, asked at the same
                    // time, are answered under the same command code.
                    val data = saberService.send(
                        saber,
                        Command.GetBladeUserProfiles,
                        Command.GetBladeUserProfiles.Payload(action.index)
                    ) { it.userProfileIndex == action.index } ?: return
                    // The profile is stored under its own index; the map is copied, never changed in
                    // place.
                    saberStateRepository.modifyD3(saber.id) {
                        val userProfiles = HashMap(it.userProfiles)
                        userProfiles[data.userProfileIndex] = data.toUserProfile()
                        it.copy(userProfiles = userProfiles)
                    }
                    store.dispatch(UserProfilesAction.GotUserProfile(data))
                } finally {
                    // From here on the profile is in the state that a later request is checked against.
                    requested.remove(action.index)
                }
            }

            is UserProfilesAction.EditCurrentUserProfileIndex -> {
                val saber = saberService.connectedSaber.value ?: return
                // The stored profile name follows the selection when that profile is known.
                saberStateRepository.modifyD3(saber.id) {
                    it.copy(
                        currentUserProfileIndex = action.index,
                        currentProfileName = it.userProfiles[action.index]?.userProfileName
                            ?: it.currentProfileName
                    )
                }
                saberService.send(
                    saber,
                    Command.EditCurrentUserProfileIndex,
                    Command.EditCurrentUserProfileIndex.Payload(action.index, true)
                )
            }

            is UserProfilesAction.EditUserProfileIsEnabled -> {
                // The edit command carries the whole profile, so it is taken from stored state.
                // With no connected saber or no stored profile at that index, nothing is sent.
                val saber = saberService.connectedSaber.value ?: return
                val previousD3State = saberStateRepository.getStateD3(saber.id) ?: return
                val profile = previousD3State.userProfiles[action.index] ?: return
                val updatedProfile = profile.copy(isEnabled = action.isEnabled)

                saberStateRepository.modifyD3(saber.id) {
                    val userProfiles = HashMap(it.userProfiles)
                    userProfiles[action.index] = updatedProfile
                    it.copy(userProfiles = userProfiles)
                }

                saberService.send(
                    saber,
                    Command.EditBladeUserProfiles,
                    Command.EditBladeUserProfiles.Payload(
                        userProfileIndex = updatedProfile.userProfileIndex,
                        userProfileName = updatedProfile.userProfileName,
                        ledPixelProfileIndex = updatedProfile.ledPixelProfileIndex.index,
                        bladeColorRed = updatedProfile.bladeColorRed,
                        bladeColorGreen = updatedProfile.bladeColorGreen,
                        bladeColorBlue = updatedProfile.bladeColorBlue,
                        soundFontIndex = updatedProfile.soundFont.index,
                        soundFontName = updatedProfile.soundFont.name,
                        isEnabled = updatedProfile.isEnabled,
                        saveToEEPROM = true,
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * The stored form of a profile read from the saber; a font counts as smooth when the
     * profile's motion profile is SMOOTH.
     */
    private fun Diatium3.ResponseData.GetBladeUserProfiles.Payload.toUserProfile() = UserProfile(
        userProfileIndex = userProfileIndex,
        userProfileName = userProfileName,
        ledPixelProfileIndex = PixelProfile.byIndex(ledPixelProfileIndex.index),
        bladeColorRed = bladeColorRed,
        bladeColorGreen = bladeColorGreen,
        bladeColorBlue = bladeColorBlue,
        soundFont = SoundFont(
            index = soundFontIndex,
            name = soundFontName,
            isSmooth = motionProfileIndex == Diatium3.MotionProfileIndex.SMOOTH
        ),
        motionProfileIndex = when (motionProfileIndex) {
            Diatium3.MotionProfileIndex.SMOOTH -> MotionProfile.SMOOTH
            Diatium3.MotionProfileIndex.CLASSIC -> MotionProfile.CLASSIC
            Diatium3.MotionProfileIndex.HYBRID -> MotionProfile.HYBRID
        },
        isEnabled = isEnabled,
        flickerColorRed = flickerColorRed,
        flickerColorGreen = flickerColorGreen,
        flickerColorBlue = flickerColorBlue
    )
}
