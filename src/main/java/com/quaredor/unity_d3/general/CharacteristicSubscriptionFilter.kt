package com.quaredor.unity_d3.general

/**
 * Filter that forwards notifications of a subscribed characteristic
 */
class CharacteristicSubscriptionFilter(
    private val charUUID: String,
    private val callback: (notification: UByteArray) -> Unit
) : (Pair<String, UByteArray>) -> Unit {
    override fun invoke(t: Pair<String, UByteArray>) {
        // Notifications for other characteristics are dropped. The UUID must match the string
        // exactly, including case.
        if (t.first == charUUID) {
            callback.invoke(t.second)
        }
    }
}
