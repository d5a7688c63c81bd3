/*
 * Passes a pair's bytes to the callback when its UUID equals charUUID; unlike
 * CharacteristicFilter, the pair cannot be null.
 */
package com.quaredor.unity_d4.general

import kotlin.Pair
import kotlin.UByteArray

private class SubscriptionFilter(private val charUUID: String, private val callback: (UByteArray) -> Unit): (Pair<String, UByteArray>) -> Unit {
    override fun invoke(pair: Pair<String, UByteArray>) {
        if (pair.first == charUUID) {
            callback(pair.second)
        }
    }
}
