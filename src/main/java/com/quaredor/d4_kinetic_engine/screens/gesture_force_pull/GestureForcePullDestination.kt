/*
 * Navigation destination for the force-pull gesture screen, registered under route
 * GestureForcePull.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull

import com.calrirel.destination.Destination

object GestureForcePullDestination : Destination(route = "GestureForcePull")
