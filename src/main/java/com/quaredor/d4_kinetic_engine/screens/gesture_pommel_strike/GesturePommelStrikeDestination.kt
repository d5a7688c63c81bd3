/*
 * Single Destination instance identified by the route key GesturePommelStrike.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike

import com.calrirel.destination.Destination

object GesturePommelStrikeDestination : Destination("GesturePommelStrike")
