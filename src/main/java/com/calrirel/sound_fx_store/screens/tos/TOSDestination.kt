/*
 * Navigation destination with the route string "tos", held as one shared object.
 */
package com.calrirel.sound_fx_store.screens.tos

import com.calrirel.destination.Destination

object TOSDestination : Destination("tos")
