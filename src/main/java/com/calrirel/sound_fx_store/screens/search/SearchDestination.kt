/*
 * Declares the search screen's Destination, built from the string "search".
 */
package com.calrirel.sound_fx_store.screens.search

import com.calrirel.destination.Destination

object SearchDestination : Destination("search") {
}
