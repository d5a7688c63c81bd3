/*
 * Declares the Destination object built with the string "pp".
 */
package com.calrirel.sound_fx_store.screens.pp

import com.calrirel.destination.Destination

object PPDestination : Destination("pp")
