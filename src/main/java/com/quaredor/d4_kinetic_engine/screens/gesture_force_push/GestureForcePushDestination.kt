/*
 * Singleton navigation destination for the force-push gesture screen, identified by a fixed name.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push

import com.calrirel.destination.Destination

object GestureForcePushDestination : Destination("GestureForcePush")
