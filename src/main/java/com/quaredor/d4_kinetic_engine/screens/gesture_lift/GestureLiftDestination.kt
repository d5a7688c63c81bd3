/*
 * Singleton Destination constructed with the route name "GestureLift".
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift

import com.calrirel.destination.Destination

object GestureLiftDestination : Destination("GestureLift")
