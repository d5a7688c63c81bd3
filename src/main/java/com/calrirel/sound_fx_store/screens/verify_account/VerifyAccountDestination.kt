package com.calrirel.sound_fx_store.screens.verify_account

import com.calrirel.destination.Destination

/**
 * The destination for the Verify Account screen
 */
object VerifyAccountDestination :
    Destination("verifyAccount/{email}/{password}/") {

    /**
     * These names match the {email} and {password} placeholders in the route.
     */
    const val EMAIL = "email"
    const val PASSWORD = "password"
}
