/*
 * Names the spin-gesture settings screen's navigation route as "GestureSpin".
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin

import com.calrirel.destination.Destination

object GestureSpinDestination : Destination(route = "GestureSpin")
