/*
 * Turns blade-setup actions into new BladeSetupState values for a redux-style store. Settings read
 * from the device arrive either as an LED payload or as a pixel payload, and both are mapped into
 * the same screen fields. Each load is then stored as the oldState snapshot, which RevertState
 * later restores and SaveBladeSetup overwrites with values from an edited state. Each branch
 * builds its result with copy(), so the incoming state object is left as it was.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store

import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.general.Colour
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Reducer

/**
 * reduce is the only entry point: callers pass the current state and get back the next one.
 */
class BladeSetupReducer : Reducer<BladeSetupState, BladeSetupAction> {

    override fun reduce(
        currentState: BladeSetupState,
        action: BladeSetupAction
    ): BladeSetupState {
        // Any action type not listed below falls through to else and returns the current state
        // unchanged, so a new action does nothing until it gets a branch.
        when (action) {
            is BladeSetupAction.ShowPixelProfiles -> {
                return currentState.copy(
                    showPixelProfiles = action.show
                )
            }
            is BladeSetupAction.GotIsPixelBlade -> {
                return currentState.copy(
                    isPixelBlade = action.isPixelBlade
                )
            }
            is BladeSetupAction.GotBladeSettingsLED -> {
                // Both colours are built from the payload's separate red, green and blue fields
                // into the Int form the state stores.
                val color = Colour.parseColor(
                    action.payload.bladeColorRed,
                    action.payload.bladeColorGreen,
                    action.payload.bladeColorBlue
                )
                val flickerColor = Colour.parseColor(
                    action.payload.flickerColorRed,
                    action.payload.flickerColorGreen,
                    action.payload.flickerColorBlue
                )
                // This when is used as a value and has no else, so it must cover every
                // LEDPixelProfileIndex constant; a new constant there needs a matching
                // PixelProfile here before the code compiles.
                val pixelProfile = when (action.payload.pixelProfileIndex) {
                    Diatium3.LEDPixelProfileIndex.SOLID -> PixelProfile.SOLID
                    Diatium3.LEDPixelProfileIndex.FLICKER -> PixelProfile.FLICKER
                    Diatium3.LEDPixelProfileIndex.CHRISTMAS -> PixelProfile.CHRISTMAS
                    Diatium3.LEDPixelProfileIndex.FLAME -> PixelProfile.FLAME
                    Diatium3.LEDPixelProfileIndex.RAINBOW -> PixelProfile.RAINBOW
                    Diatium3.LEDPixelProfileIndex.UNSTABLE -> PixelProfile.UNSTABLE
                    Diatium3.LEDPixelProfileIndex.VEGAS -> PixelProfile.VEGAS
                    Diatium3.LEDPixelProfileIndex.RAIN_BLADE -> PixelProfile.RAIN_BLADE
                    Diatium3.LEDPixelProfileIndex.ROLLING_PULSE -> PixelProfile.ROLLING_PULSE
                }
                val effectSpeed = action.payload.flickerEffectSpeed
                // Only the WITH_AUDIO oscillation index turns withAudio on; every other index
                // yields false.
                val withAudio = action.payload.bladeOscillationIndex == Diatium3.BladeOscillationIndex.WITH_AUDIO
                // The speed control is hidden only for SOLID; for example, FLICKER or RAINBOW
                // gives true.
                val showEffectSpeed = action.payload.pixelProfileIndex != Diatium3.LEDPixelProfileIndex.SOLID

                // tempState still carries the previous oldState, so the snapshot below nests the
                // one before it, and a later RevertState lands on a state whose own oldState is
                // that older snapshot.
                val tempState = currentState.copy(
                    color = color,
                    flickerColor = flickerColor,
                    effectSpeed = effectSpeed,
                    showEffectSpeed = showEffectSpeed,
                    withAudio = withAudio,
                    pixelProfile = pixelProfile
                )
                // Remember the loaded settings so the screen can revert to them
                return tempState.copy(
                    oldState = tempState
                )
            }

            is BladeSetupAction.GotBladeSettingsPixel -> {
                val color = Colour.parseColor(
                    action.payload.bladeColorRed,
                    action.payload.bladeColorGreen,
                    action.payload.bladeColorBlue
                )
                val flickerColor = Colour.parseColor(
                    action.payload.flickerColorRed,
                    action.payload.flickerColorGreen,
                    action.payload.flickerColorBlue
                )
                // This is the same index-to-profile mapping as the LED branch, read from
                // ledPixelProfileIndex, and it must stay exhaustive in the same way.
                val pixelProfile = when (action.payload.ledPixelProfileIndex) {
                    Diatium3.LEDPixelProfileIndex.SOLID -> PixelProfile.SOLID
                    Diatium3.LEDPixelProfileIndex.FLICKER -> PixelProfile.FLICKER
                    Diatium3.LEDPixelProfileIndex.CHRISTMAS -> PixelProfile.CHRISTMAS
                    Diatium3.LEDPixelProfileIndex.FLAME -> PixelProfile.FLAME
                    Diatium3.LEDPixelProfileIndex.RAINBOW -> PixelProfile.RAINBOW
                    Diatium3.LEDPixelProfileIndex.UNSTABLE -> PixelProfile.UNSTABLE
                    Diatium3.LEDPixelProfileIndex.VEGAS -> PixelProfile.VEGAS
                    Diatium3.LEDPixelProfileIndex.RAIN_BLADE -> PixelProfile.RAIN_BLADE
                    Diatium3.LEDPixelProfileIndex.ROLLING_PULSE -> PixelProfile.ROLLING_PULSE
                }
                val effectSpeed = action.payload.effectSpeed
                val bladeLength = action.payload.bladeLength
                val withAudio = action.payload.bladeOscillationIndex == Diatium3.BladeOscillationIndex.WITH_AUDIO
                // Localized lockup is on only for the ENABLED index; any other value stores false.
                val locupEnabled = action.payload.localizedLockupIndex == Diatium3.LocalizedLockupIndex.ENABLED

                val tempState = currentState.copy(
                    color = color,
                    flickerColor = flickerColor,
                    effectSpeed = effectSpeed,
                    bladeLength = bladeLength,
                    localizedLockup = locupEnabled,
                    withAudio = withAudio,
                    pixelProfile = pixelProfile
                )
                // The snapshot is taken after all loaded fields are applied, so reverting restores
                // exactly these device values.
                return tempState.copy(oldState = tempState)
            }

            is BladeSetupAction.SaveBladeSetup -> {
                // Only the listed fields come from the supplied state, and oldState is taken from
                // it as well. isPixelBlade, pixelProfiles and the manual speed flags keep their
                // current values.
                return currentState.copy(
                    oldState = action.state.oldState,
                    showPixelProfiles = action.state.showPixelProfiles,
                    color = action.state.color,
                    flickerColor = action.state.flickerColor,
                    effectSpeed = action.state.effectSpeed,
                    bladeLength = action.state.bladeLength,
                    localizedLockup = action.state.localizedLockup,
                    showEffectSpeed = action.state.showEffectSpeed,
                    showFlickerColor = action.state.showFlickerColor,
                    showBladeColor = action.state.showBladeColor,
                    showFlickerSettings = action.state.showFlickerSettings,
                    withAudio = action.state.withAudio,
                    pixelProfile = action.state.pixelProfile
                )
            }


            is BladeSetupAction.RevertState -> {
                // With no snapshot yet, for example before any settings were loaded, the state is
                // returned unchanged.
                return currentState.oldState ?: currentState
            }


            is BladeSetupAction.RemovePixelProfile -> {
                // Only the named profile leaves the list; the selection falls back to SOLID.
                val pixelProfiles: List<PixelProfile> = currentState.pixelProfiles - action.pixelProfile
                // The selection resets to SOLID even when the removed profile was not the selected
                // one. List minus removes only the first equal entry.
                return currentState.copy(
                    pixelProfile = PixelProfile.SOLID,
                    pixelProfiles = pixelProfiles
                )
            }

            else -> return currentState
        }
    }

}
