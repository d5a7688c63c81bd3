/*
 * Renames a user profile on the connected saber. It reads the saber's stored D3 state, writes back
 * a copy with the renamed profile, then sends an EditBladeUserProfiles command carrying the whole
 * profile. Only EditUserProfileName is acted on, and nothing is dispatched back to the store.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.diatium3.Diatium3.LEDPixelProfileIndex
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfilesEditBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
) : Middleware<UserProfilesEditState, UserProfilesEditAction> {
    override suspend fun process(
        action: UserProfilesEditAction,
        currentState: UserProfilesEditState,
        store: Store<UserProfilesEditState, UserProfilesEditAction>
    ) {
        when (action) {
            is UserProfilesEditAction.EditUserProfileName -> {
                // If no saber is connected, or it has no stored D3 state, the rename is dropped
                // without updating or sending anything.
                val saber = saberService.connectedSaber.value ?: return
                val previousD3State = saberStateRepository.getStateD3(saber.id) ?: return
                // getValue throws NoSuchElementException when the map has no entry for the index,
                // so the index must name an existing profile.
                val sourceSoundProfile = previousD3State.userProfiles.getValue(action.index)
                val updatedSoundProfile = sourceSoundProfile.copy(
                    userProfileName = action.name
                )
                // The profile comes from the snapshot read above, not from the state the block
                // receives, and the block returns a new D3 state built from its input.
                saberStateRepository.modifyD3(saber.id) {
                    // Copying into a new HashMap leaves the prior state's map unmodified.
                    val newUserProfiles = HashMap(it.userProfiles)
                    newUserProfiles[action.index] = updatedSoundProfile
                    it.copy(
                        userProfiles = newUserProfiles,
                        currentProfileName = when (previousD3State.currentUserProfileIndex) {
                            action.index -> {
                                action.name
                            }

                            else -> {
                                previousD3State.currentProfileName
                            }
                        }
                    )
                }

                // The repository is already updated when the send starts. The payload copies each
                // field of the updated profile and sets saveToEEPROM to true.
                saberService.send(
                    saber,
                    Command.EditBladeUserProfiles,
                    Command.EditBladeUserProfiles.Payload(
                        userProfileIndex = updatedSoundProfile.userProfileIndex,
                        userProfileName = updatedSoundProfile.userProfileName,
                        ledPixelProfileIndex = when (updatedSoundProfile.ledPixelProfileIndex) {
                            // Each PixelProfile maps to the LED index of the same name. Since this
                            // when has no else branch, a new PixelProfile value won't compile
                            // until it is mapped here.
                            PixelProfile.SOLID -> LEDPixelProfileIndex.SOLID
                            PixelProfile.FLICKER -> LEDPixelProfileIndex.FLICKER
                            PixelProfile.CHRISTMAS -> LEDPixelProfileIndex.CHRISTMAS
                            PixelProfile.FLAME -> LEDPixelProfileIndex.FLAME
                            PixelProfile.RAINBOW -> LEDPixelProfileIndex.RAINBOW
                            PixelProfile.UNSTABLE -> LEDPixelProfileIndex.UNSTABLE
                            PixelProfile.VEGAS -> LEDPixelProfileIndex.VEGAS
                            PixelProfile.RAIN_BLADE -> LEDPixelProfileIndex.RAIN_BLADE
                            PixelProfile.ROLLING_PULSE -> LEDPixelProfileIndex.ROLLING_PULSE
                        },
                        bladeColorRed = updatedSoundProfile.bladeColorRed,
                        bladeColorGreen = updatedSoundProfile.bladeColorGreen,
                        bladeColorBlue = updatedSoundProfile.bladeColorBlue,
                        soundFontIndex = updatedSoundProfile.soundFont.index,
                        soundFontName = updatedSoundProfile.soundFont.name,
                        isEnabled = updatedSoundProfile.isEnabled,
                        saveToEEPROM = true,
                    )
                )
                return
            }
            else -> return
        }
    }
}
