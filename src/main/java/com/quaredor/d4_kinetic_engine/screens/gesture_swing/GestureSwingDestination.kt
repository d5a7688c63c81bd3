/*
 * Navigation destination for the swing-gesture screen, registered under the route string
 * GestureSwing.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing

import com.calrirel.destination.Destination

object GestureSwingDestination : Destination(
    route = "GestureSwing"
)
