/*
 * Declares a singleton Destination for account creation, built with "createAccount".
 */
package com.calrirel.sound_fx_store.screens.create_account

import com.calrirel.destination.Destination

object CreateAccountDestination : Destination("createAccount")
