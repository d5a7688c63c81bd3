/*
 * Passes the bytes of a (UUID, bytes) pair to the callback only when the UUID equals charUUID;
 * null pairs are dropped.
 */
package com.quaredor.unity_d4.general

import kotlin.Pair
import kotlin.UByteArray

private class CharacteristicFilter(
    private val charUUID: String,
    private val callback: (UByteArray) -> Unit
) : (Pair<String, UByteArray>?) -> Unit {
    override fun invoke(pair: Pair<String, UByteArray>?) {
        if (pair != null && pair.first == this.charUUID) {
            this.callback(pair.second)
        }
    }
}
