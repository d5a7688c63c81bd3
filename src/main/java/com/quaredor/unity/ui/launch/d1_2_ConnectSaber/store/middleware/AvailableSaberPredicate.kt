/*
 * Tests whether a saber is in a fixed list, using the list's equality-based contains check.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.calrirel.ble_saber_source.ISaber

internal class AvailableSaberPredicate(
    private val availableSabers: List<ISaber>
) : (ISaber) -> Boolean {
    override fun invoke(saber: ISaber): Boolean {
        return availableSabers.contains(saber)
    }
}
