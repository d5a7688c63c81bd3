/*
 * A single Destination object for the gesture-plunge screen, keyed by "GesturePlunge".
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge

import com.calrirel.destination.Destination

object GesturePlungeDestination : Destination("GesturePlunge")
