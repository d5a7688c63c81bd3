/*
 * Declares the navigation destination for the stab settings screen under route "GestureStab".
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab

import com.calrirel.destination.Destination

object GestureStabDestination: Destination(route = "GestureStab")
