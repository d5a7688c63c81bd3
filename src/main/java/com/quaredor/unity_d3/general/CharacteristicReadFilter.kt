/*
 * Passes a read result's bytes to the callback only when the pair is non-null and its UUID string
 * equals charUUID; anything else is dropped.
 */
package com.quaredor.unity_d3.general

/**
 * Callback for handling a characteristic read event
 */
class CharacteristicReadFilter(
    private val charUUID: String,
    private val callback: (value: UByteArray) -> Unit
) : (Pair<String, UByteArray>?) -> Unit {
    override fun invoke(pair: Pair<String, UByteArray>?) {
        if (pair != null && pair.first == charUUID) {
            callback.invoke(pair.second)
        }
    }
}
