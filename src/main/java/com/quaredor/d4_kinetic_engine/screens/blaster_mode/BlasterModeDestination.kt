/*
 * Singleton Destination holding the route string "blaster_mode".
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode

import com.calrirel.destination.Destination

object BlasterModeDestination: Destination("blaster_mode")
