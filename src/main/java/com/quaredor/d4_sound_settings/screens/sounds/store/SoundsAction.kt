/*
 * Sealed root type for every action the sounds store and reducer accept.
 */
package com.quaredor.d4_sound_settings.screens.sounds.store

import com.calrirel.redux.Action

@Suppress("unused")
sealed class SoundsAction : Action
