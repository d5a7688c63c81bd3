/*
 * Defines the states a saber exchange can report. Each state records a millisecond timestamp,
 * which defaults to the time the object is created. Waiting and End both extend Complete.
 */
package com.quaredor.unity_d4.models

import com.quaredor.unity_d3.general.BLEManager

open class SaberStatus(val timestamp: Long) {
    class Begin(timestamp: Long = System.currentTimeMillis()) : SaberStatus(timestamp)
    open class Complete(timestamp: Long = System.currentTimeMillis()) : SaberStatus(timestamp)
    /**
     * Waiting takes no arguments, so its timestamp is always its creation time.
     */
    class Waiting() : Complete()
    class Progress(timestamp: Long = System.currentTimeMillis()) : SaberStatus(timestamp) {
        init {
            // Writes "..." to the console each time a Progress object is constructed.
            BLEManager.writeToConsole("...")
        }
    }
    class Timeout(timestamp: Long = System.currentTimeMillis()) : SaberStatus(timestamp)
    /**
     * The reply ended the exchange; it is a Complete, so an `is Complete` check matches it.
     */
    class End(timestamp: Long = System.currentTimeMillis()) : Complete(timestamp)
    class WaitingTimer(timestamp: Long = System.currentTimeMillis()) : SaberStatus(timestamp)
    /**
     * Failure carries a message describing what went wrong.
     */
    class Failure(val message: String, timestamp: Long = System.currentTimeMillis()) : SaberStatus(timestamp)
}
