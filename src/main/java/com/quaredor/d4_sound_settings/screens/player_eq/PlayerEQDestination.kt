/*
 * Declares the player EQ route, whose path carries a channelIndex argument.
 */
package com.quaredor.d4_sound_settings.screens.player_eq

import com.calrirel.destination.Destination

object PlayerEQDestination : Destination("PlayerEQ/{channelIndex}")
