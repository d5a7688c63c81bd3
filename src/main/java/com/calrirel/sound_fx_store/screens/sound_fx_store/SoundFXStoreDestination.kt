/*
 * Declares the store screen's navigation destination under the route name "soundFXStore".
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import com.calrirel.destination.Destination

object SoundFXStoreDestination : Destination("soundFXStore")
