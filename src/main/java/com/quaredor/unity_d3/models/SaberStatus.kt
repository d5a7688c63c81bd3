/*
 * Statuses of a saber operation, each stamped with its creation time in milliseconds by default.
 * Complete is open, so Waiting, Success and Complete itself all pass an is Complete check.
 */
package com.quaredor.unity_d3.models

import com.quaredor.unity_d3.general.BLEManager

open class SaberStatus(val timestamp: Long) {
    class Waiting: Complete()
    class Begin(timestamp: Long = System.currentTimeMillis()): SaberStatus(timestamp)
    class Progress(timestamp: Long = System.currentTimeMillis()): SaberStatus(timestamp) {
        init {
            // Building any Progress writes a line to the console as a side effect.
            BLEManager.writeToConsole("...")
        }
    }
    open class Complete(timestamp: Long = System.currentTimeMillis()): SaberStatus(timestamp)
    class Timeout(timestamp: Long = System.currentTimeMillis()): SaberStatus(timestamp)
    /**
     * A reply arrived; it is a Complete, so screens waiting for Complete see it.
     */
    class Success(timestamp: Long = System.currentTimeMillis()): Complete(timestamp)
    class Error(timestamp: Long = System.currentTimeMillis()): SaberStatus(timestamp)
}
