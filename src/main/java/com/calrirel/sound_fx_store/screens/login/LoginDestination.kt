/*
 * Defines a single Destination object built from the string "login".
 */
package com.calrirel.sound_fx_store.screens.login

import com.calrirel.destination.Destination

object LoginDestination : Destination("login")
