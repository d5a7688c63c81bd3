/*
 * Holds the blade setup screen's values as an immutable record that the reducer replaces through
 * copy(). oldState keeps an earlier BladeSetupState so edits can be undone.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store

import com.quaredor.saber_state.models.d3.PixelProfile
import com.calrirel.redux.State

/**
 * effectSpeed, bladeLength and localizedLockup stay null until an action supplies a value.
 */
data class BladeSetupState(
    val oldState: BladeSetupState? = null,               // used to revert
    val showPixelProfiles: Boolean = false,
    val isPixelBlade: Boolean = false,
    val color: Int = 0,
    val flickerColor: Int = 0,
    val effectSpeed: Int? = null,
    val bladeLength: Int? = null,
    val localizedLockup: Boolean? = null,
    val manualIgnitionSpeed: Boolean? = null,
    val manualRetractionSpeed: Boolean? = null,
    val showEffectSpeed: Boolean = false,                // Show Effect Speed (Animation dependent)
    val showFlickerColor: Boolean = false,
    val showBladeColor: Boolean = false,
    val showFlickerSettings: Boolean = false,
    val withAudio: Boolean = false,                      // Toggle With / W/O Audio Input
    val pixelProfile: PixelProfile = PixelProfile.SOLID,
    val pixelProfiles: List<PixelProfile> = listOf(),
) : State
