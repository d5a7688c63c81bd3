/*
 * Declares one navigation destination for the gesture controls screen, identified by a fixed name.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls

import com.calrirel.destination.Destination

object GestureControlsDestination : Destination("GestureControls")
