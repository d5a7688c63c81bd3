/*
 * Turns blade-setup actions into repository updates and commands to the connected saber.
 * GetBladeSettings reads the stored blade type, tells the store whether the blade is a pixel
 * blade, then requests the LED or pixel settings from the saber, copies the reply into the
 * repository and dispatches it. SaveBladeSetup splits the state's colors into channels and routes
 * to the LED or pixel edit method. Each edit method writes the current user profile and the shared
 * fields into the repository before sending its command. Every path stops quietly when no saber is
 * connected or the repository holds no D3 state for it.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d3.BladeOscillation
import com.quaredor.saber_state.models.d3.BladeType
import com.quaredor.saber_state.models.d3.LocalizedLockup
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.general.getRGB
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupAction
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium3.Diatium3.BladeOscillationIndex
import com.calrirel.diatium3.Diatium3.LEDPixelProfileIndex
import com.calrirel.diatium3.Diatium3.LocalizedLockupIndex
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class keeps no state of its own beyond the injected service and repository, so one shared
 * instance can serve every store that uses it.
 */
@Singleton
class BladeSetupMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<BladeSetupState, BladeSetupAction> {
    /**
     * Any action other than the two handled here is ignored. The get path suspends while it waits
     * for the saber's reply.
     */
    override suspend fun process(
        action: BladeSetupAction,
        currentState: BladeSetupState,
        store: Store<BladeSetupState, BladeSetupAction>
    ) {
        when (action) {
            BladeSetupAction.GetBladeSettings -> {
                getBladeSettings(store)
            }
            is BladeSetupAction.SaveBladeSetup -> {
                // The code reads indices 0, 1 and 2 as red, green and blue, so the value from
                // getRGB must hold at least three entries.
                val color = action.state.color.getRGB()
                val flickerColor = action.state.flickerColor.getRGB()

                // This is the LED-blade path. White channels are only derived here, because the
                // pixel command carries no white values.
                if (!action.state.isPixelBlade) {
                    val bladeColorRed = color[0]
                    val bladeColorGreen = color[1]
                    val bladeColorBlue = color[2]
                    // The white channel is only lit for pure white
                    val bladeColorWhite = if(color.all { it == 0xFF }) 0xFF else 0x0
                    // Only FLICKER counts as flicker. Any other profile saved on an LED blade,
                    // such as RAINBOW, is stored and sent as SOLID by editBladeSettingsLED.
                    val isFlicker = action.state.pixelProfile == PixelProfile.FLICKER
                    // withAudio selects WITH_AUDIO. False selects WITH_PULSE.
                    val oscillation =
                        if (action.state.withAudio) BladeOscillation.WITH_AUDIO else BladeOscillation.WITH_PULSE
                    val flickerColorRed = flickerColor[0]
                    val flickerColorGreen = flickerColor[1]
                    val flickerColorBlue = flickerColor[2]
                    // This follows the same rule as the blade white. For example, (255,255,255)
                    // gives 0xFF, while (255,255,254) gives 0.
                    val flickerColorWhite = if (flickerColor.all { it == 0xFF }) 0xFF else 0x0
                    // A null effect speed is sent as 0.
                    val effectSpeed = action.state.effectSpeed ?: 0

                    // Both save paths always pass saveToEEPROM = true.
                    editBladeSettingsLED(
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue,
                        bladeColorWhite = bladeColorWhite,
                        isFlicker = isFlicker,
                        bladeOscillation = oscillation,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        flickerColorWhite = flickerColorWhite,
                        flickerEffectSpeed = effectSpeed,
                        saveToEEPROM = true
                    )
                } else if (action.state.isPixelBlade) {
                    val pixelProfile = action.state.pixelProfile
                    // A null blade length falls back to 0x90, which is 144.
                    val length = action.state.bladeLength ?: 0x90
                    val oscillation =
                        if (action.state.withAudio) BladeOscillation.WITH_AUDIO else BladeOscillation.WITH_PULSE
                    val bladeColorRed = color[0]
                    val bladeColorGreen = color[1]
                    val bladeColorBlue = color[2]
                    val flickerColorRed = flickerColor[0]
                    val flickerColorGreen = flickerColor[1]
                    val flickerColorBlue = flickerColor[2]
                    val effectSpeed = action.state.effectSpeed ?: 0
                    // localizedLockup is a nullable Boolean. Only true enables it, and both null
                    // and false disable it.
                    val lockup =
                        if (action.state.localizedLockup == true) LocalizedLockup.ENABLED else LocalizedLockup.DISABLED

                    editBladeSettingsPixel(
                        ledPixelProfileIndex = pixelProfile,
                        bladeLength = length,
                        bladeOscillationIndex = oscillation,
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        effectSpeed = effectSpeed,
                        localizedLockupIndex = lockup,
                        saveToEEPROM = true
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * The method returns before sending when no saber is connected or getStateD3 gives null. A
     * missing current profile only skips the repository write. The `if` without `else` makes the
     * let block yield Unit, so the command is still sent.
     */
    private suspend fun editBladeSettingsLED(
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int,
        bladeColorWhite: Int,
        isFlicker: Boolean,
        bladeOscillation: BladeOscillation,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int,
        flickerColorWhite: Int,
        flickerEffectSpeed: Int,
        saveToEEPROM: Boolean
    ) {
        // A null value here means no saber is connected. In that case nothing is written or sent.
        val saber = saberService.connectedSaber.value ?: return
        saberStateRepository.getStateD3(saber.id)?.let { state ->
            val profile = state.userProfiles[state.currentUserProfileIndex ?: 0]
            // The profile map is looked up by currentUserProfileIndex, and a null index means 0.
            // If that key has no entry, the repository is left unchanged.
            if (profile != null) {
                // When white is 0xFF, the profile's RGB is forced to 255. From process this
                // changes nothing, because white is only 0xFF when all three channels are already
                // 255. The profile's pixel profile is rebuilt from isFlicker, so it is always
                // SOLID or FLICKER.
                val updatedProfile = profile.copy(
                    ledPixelProfileIndex = if (isFlicker) PixelProfile.FLICKER else PixelProfile.SOLID,
                    bladeColorRed = if (bladeColorWhite == 0xFF) 0xFF else bladeColorRed,
                    bladeColorGreen = if (bladeColorWhite == 0xFF) 0xFF else bladeColorGreen,
                    bladeColorBlue = if (bladeColorWhite == 0xFF) 0xFF else bladeColorBlue
                )

                // Edits go into a new HashMap, so the map held by the state read above is never
                // mutated in place.
                val from = HashMap(state.userProfiles)

                // The entry is keyed by the profile's own userProfileIndex, not by
                // currentUserProfileIndex.
                from[updatedProfile.userProfileIndex] = updatedProfile

                // The new userProfiles map comes from the snapshot read above, not from the state
                // passed into this lambda. Unlike the profile entry, the top-level blade colors
                // take the raw RGB with no white override.
                saberStateRepository.modifyD3(saber.id) {
                    it.copy(
                        pixelProfile = updatedProfile.ledPixelProfileIndex,
                        bladeOscillation = bladeOscillation,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        effectSpeed = flickerEffectSpeed,
                        userProfiles = from,
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue,
                        bladeColorWhite = bladeColorWhite,
                        flickerColorWhite = flickerColorWhite
                    )
                }
            }
        } ?: return

        // The repository is updated before the command is sent. The reply from send is ignored, so
        // local state keeps the new values whatever comes back.
        saberService.send(
            saber,
            Diatium3.Command.EditBladeSettingsLED,
            Diatium3.Command.EditBladeSettingsLED.Payload(
                bladeColorRed = bladeColorRed,
                bladeColorGreen = bladeColorGreen,
                bladeColorBlue = bladeColorBlue,
                bladeColorWhite = bladeColorWhite,
                isFlicker = isFlicker,
                bladeOscillationIndex = when (bladeOscillation) {
                    // This when is exhaustive over BladeOscillation. A new constant needs a branch
                    // here and in the pixel and get paths.
                    BladeOscillation.WITH_AUDIO -> BladeOscillationIndex.WITH_AUDIO
                    BladeOscillation.WITH_PULSE -> BladeOscillationIndex.WITH_PULSE
                },
                flickerColorRed = flickerColorRed,
                flickerColorGreen = flickerColorGreen,
                flickerColorBlue = flickerColorBlue,
                flickerColorWhite = flickerColorWhite,
                effectSpeed = flickerEffectSpeed,
                saveToEEPROM = saveToEEPROM
            )
        )
    }

    /**
     * This follows the same flow as editBladeSettingsLED. It adds blade length and localized
     * lockup, has no white channels, and stores the given pixel profile unchanged.
     */
    private suspend fun editBladeSettingsPixel(
        ledPixelProfileIndex: PixelProfile,
        bladeLength: Int,
        bladeOscillationIndex: BladeOscillation,
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int,
        effectSpeed: Int,
        localizedLockupIndex: LocalizedLockup,
        saveToEEPROM: Boolean
    ) {
        // With no connected saber, nothing is written or sent.
        val saber = saberService.connectedSaber.value ?: return
        // A null D3 state returns before the send. A null profile still reaches the send, for the
        // same Unit reason as in the LED method.
        saberStateRepository.getStateD3(saber.id)?.let { state ->
            val profile = state.userProfiles[state.currentUserProfileIndex ?: 0]
            // The lookup uses the same current-profile key as the LED method, with 0 when the
            // index is null.
            if (profile != null) {
                // The RGB is copied unchanged, with no white override, because this path has no
                // white channel.
                val updatedProfile = profile.copy(
                    ledPixelProfileIndex = ledPixelProfileIndex,
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue
                )

                // A copy is made so the snapshot's map is left untouched.
                val from = HashMap(state.userProfiles)

                // The replaced entry is keyed by the profile's own userProfileIndex.
                from[updatedProfile.userProfileIndex] = updatedProfile

                // Blade length and localized lockup are only written on this path. The LED path
                // leaves both fields as they were.
                saberStateRepository.modifyD3(saber.id) {
                    it.copy(
                        pixelProfile = ledPixelProfileIndex,
                        bladeLength = bladeLength,
                        bladeOscillation = bladeOscillationIndex,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        effectSpeed = effectSpeed,
                        localizedLockup = localizedLockupIndex,
                        userProfiles = from,
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue
                    )
                }
            }
        } ?: return
        // The send happens after the repository write, and its result is not checked.
        saberService.send(
            saber,
            Diatium3.Command.EditBladeSettingsPixel,
            Diatium3.Command.EditBladeSettingsPixel.Payload(
                ledPixelProfileIndex = when (ledPixelProfileIndex) {
                    // There is a one-to-one mapping from app profiles to protocol indices. The
                    // when is exhaustive, so adding a PixelProfile constant forces a branch here
                    // and in both get-path mappings.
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
                bladeLength = bladeLength,
                bladeOscillationIndex = when (bladeOscillationIndex) {
                    // This converts the app's oscillation to the protocol's index.
                    BladeOscillation.WITH_AUDIO -> BladeOscillationIndex.WITH_AUDIO
                    BladeOscillation.WITH_PULSE -> BladeOscillationIndex.WITH_PULSE
                },
                bladeColorRed = bladeColorRed,
                bladeColorGreen = bladeColorGreen,
                bladeColorBlue = bladeColorBlue,
                flickerColorRed = flickerColorRed,
                flickerColorGreen = flickerColorGreen,
                flickerColorBlue = flickerColorBlue,
                effectSpeed = effectSpeed,
                localizedLockupIndex = when (localizedLockupIndex) {
                    // This converts the app's lockup setting to the protocol's index.
                    LocalizedLockup.ENABLED -> LocalizedLockupIndex.ENABLED
                    LocalizedLockup.DISABLED -> LocalizedLockupIndex.DISABLED
                },
                saveToEEPROM = saveToEEPROM
            )
        )
    }

    /**
     * The method reads the stored blade type, requests the matching settings, mirrors them into
     * the repository and dispatches the reply. Any null step ends it with no further dispatch.
     */
    private suspend fun getBladeSettings(store: Store<BladeSetupState, BladeSetupAction>) {
        // With no connected saber, nothing is dispatched at all.
        val saber = saberService.connectedSaber.value ?: return
        // With no stored D3 state, nothing is dispatched, not even the pixel flag.
        saberStateRepository.getStateD3(saber.id)?.let { state ->
            store.dispatch(BladeSetupAction.GotIsPixelBlade(state.bladeType == BladeType.PIXEL))
            // Blade types other than LED and PIXEL send no request, so the store only receives the
            // flag.
            when (state.bladeType) {
                BladeType.LED -> {
                    // send returns the typed reply or null. On null, the method returns before the
                    // repository or store is touched.
                    val payload = saberService.send(
                        saber,
                        Diatium3.Command.GetBladeSettingsLED,
                        Diatium3.Command.GetBladeSettingsLED.Payload
                    ) ?: return

                    // Only top-level fields are replaced. userProfiles is left as it was, unlike
                    // in the edit methods.
                    saberStateRepository.modifyD3(saber.id) {
                        // This is the reverse of the mapping used when sending. The LED reply
                        // names the field pixelProfileIndex.
                        val profile = when (payload.pixelProfileIndex) {
                            LEDPixelProfileIndex.SOLID -> PixelProfile.SOLID
                            LEDPixelProfileIndex.FLICKER -> PixelProfile.FLICKER
                            LEDPixelProfileIndex.CHRISTMAS -> PixelProfile.CHRISTMAS
                            LEDPixelProfileIndex.FLAME -> PixelProfile.FLAME
                            LEDPixelProfileIndex.RAINBOW -> PixelProfile.RAINBOW
                            LEDPixelProfileIndex.UNSTABLE -> PixelProfile.UNSTABLE
                            LEDPixelProfileIndex.VEGAS -> PixelProfile.VEGAS
                            LEDPixelProfileIndex.RAIN_BLADE -> PixelProfile.RAIN_BLADE
                            LEDPixelProfileIndex.ROLLING_PULSE -> PixelProfile.ROLLING_PULSE
                        }

                        // This converts the protocol oscillation index back to the app's enum.
                        val oscillation = when (payload.bladeOscillationIndex) {
                            Diatium3.BladeOscillationIndex.WITH_AUDIO -> BladeOscillation.WITH_AUDIO
                            Diatium3.BladeOscillationIndex.WITH_PULSE -> BladeOscillation.WITH_PULSE
                        }

                        // The LED reply carries its speed as flickerEffectSpeed, which is stored
                        // as effectSpeed. The white channels are stored exactly as the saber
                        // reports them.
                        it.copy(
                            pixelProfile = profile,
                            bladeOscillation = oscillation,
                            flickerColorRed = payload.flickerColorRed,
                            flickerColorGreen = payload.flickerColorGreen,
                            flickerColorBlue = payload.flickerColorBlue,
                            effectSpeed = payload.flickerEffectSpeed,
                            bladeColorRed = payload.bladeColorRed,
                            bladeColorGreen = payload.bladeColorGreen,
                            bladeColorBlue = payload.bladeColorBlue,
                            bladeColorWhite =  payload.bladeColorWhite,
                            flickerColorWhite = payload.flickerColorWhite
                        )
                    }

                    // The store receives the raw protocol payload, not the mapped repository
                    // values.
                    store.dispatch(BladeSetupAction.GotBladeSettingsLED(payload))
                }
                // The pixel branch mirrors the LED branch and adds blade length and localized
                // lockup.
                BladeType.PIXEL -> {
                    // A null reply returns before the repository update and before the dispatch.
                    val payload = saberService.send(
                        saber,
                        Diatium3.Command.GetBladeSettingsPixel,
                        Diatium3.Command.GetBladeSettingsPixel.Payload
                    ) ?: return

                    // This branch also leaves userProfiles unchanged, writing only the top-level
                    // blade fields.
                    saberStateRepository.modifyD3(saber.id) {
                        // The pixel reply names the field ledPixelProfileIndex, but it maps to the
                        // same PixelProfile constants.
                        val profile = when (payload.ledPixelProfileIndex) {
                            LEDPixelProfileIndex.SOLID -> PixelProfile.SOLID
                            LEDPixelProfileIndex.FLICKER -> PixelProfile.FLICKER
                            LEDPixelProfileIndex.CHRISTMAS -> PixelProfile.CHRISTMAS
                            LEDPixelProfileIndex.FLAME -> PixelProfile.FLAME
                            LEDPixelProfileIndex.RAINBOW -> PixelProfile.RAINBOW
                            LEDPixelProfileIndex.UNSTABLE -> PixelProfile.UNSTABLE
                            LEDPixelProfileIndex.VEGAS -> PixelProfile.VEGAS
                            LEDPixelProfileIndex.RAIN_BLADE -> PixelProfile.RAIN_BLADE
                            LEDPixelProfileIndex.ROLLING_PULSE -> PixelProfile.ROLLING_PULSE
                        }

                        val oscillation = when (payload.bladeOscillationIndex) {
                            Diatium3.BladeOscillationIndex.WITH_AUDIO -> BladeOscillation.WITH_AUDIO
                            Diatium3.BladeOscillationIndex.WITH_PULSE -> BladeOscillation.WITH_PULSE
                        }

                        // The protocol lockup index maps back one-to-one to LocalizedLockup.
                        val localizedLockup = when (payload.localizedLockupIndex) {
                            Diatium3.LocalizedLockupIndex.ENABLED -> LocalizedLockup.ENABLED
                            Diatium3.LocalizedLockupIndex.DISABLED -> LocalizedLockup.DISABLED
                        }
                        // The pixel reply has no white channels, so the stored white values keep
                        // whatever they held before.
                        it.copy(
                            pixelProfile = profile,
                            bladeLength = payload.bladeLength,
                            bladeOscillation = oscillation,
                            flickerColorRed = payload.flickerColorRed,
                            flickerColorGreen = payload.flickerColorGreen,
                            flickerColorBlue = payload.flickerColorBlue,
                            effectSpeed = payload.effectSpeed,
                            localizedLockup = localizedLockup,
                            bladeColorRed = payload.bladeColorRed,
                            bladeColorGreen = payload.bladeColorGreen,
                            bladeColorBlue = payload.bladeColorBlue
                        )
                    }

                    // The raw pixel payload is dispatched only after the repository already holds
                    // the mapped values.
                    store.dispatch(BladeSetupAction.GotBladeSettingsPixel(payload))
                }
                else -> Unit
            }
        }
    }
}
