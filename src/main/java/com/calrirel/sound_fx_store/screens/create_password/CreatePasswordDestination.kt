/*
 * Defines the create-password route, whose {email} path segment is read back under the EMAIL key.
 */
package com.calrirel.sound_fx_store.screens.create_password

import com.calrirel.destination.Destination

object CreatePasswordDestination : Destination("createPassword/{email}") {
    const val EMAIL = "email"
}
