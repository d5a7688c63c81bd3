/*
 * Holds the overall EQ effects screen state, which is just the current profile name.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.store

import com.calrirel.redux.State

data class OverallEQEffectsState(val currentProfile: String = ""): State
