/*
 * Immutable snapshot that the reducer copies on each action, with fonts and profiles keyed by
 * their own index.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store

import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.calrirel.redux.State

data class SoundSettingsState(
    val oldState: SoundSettingsState? = null,
    val numberOfSoundFonts: Int = 0,
    val selectedIndex: Int = -1,
    val soundFonts: Map<Int, SoundFont> = emptyMap(),
    val currentUserProfileIndex: Int? = null,
    val userProfiles: Map<Int, UserProfile> = emptyMap()
) : State
