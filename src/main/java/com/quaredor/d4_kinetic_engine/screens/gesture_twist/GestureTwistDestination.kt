/*
 * Singleton navigation destination for the twist gesture screen, keyed by the string
 * "GestureTwist".
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist

import com.calrirel.destination.Destination

object GestureTwistDestination : Destination("GestureTwist")
