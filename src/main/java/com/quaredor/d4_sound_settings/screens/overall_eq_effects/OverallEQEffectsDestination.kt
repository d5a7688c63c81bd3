/*
 * Singleton navigation destination for the overall EQ effects screen, passing its route string to
 * Destination.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects

import com.calrirel.destination.Destination

object OverallEQEffectsDestination : Destination("OverallEQEffects")
