/*
 * Singleton Destination for the kinetic engine screen, built from "kinetic_engine".
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine

import com.calrirel.destination.Destination

object KineticEngineDestination : Destination("kinetic_engine")
