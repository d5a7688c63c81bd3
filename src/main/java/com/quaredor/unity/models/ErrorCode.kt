package com.quaredor.unity.models

/**
 * App-detected errors, each mapped to a numeric code in its own range
 * (connection errors from 1000, exceeded attempts from 2000, outdated firmware from 4000).
 */
sealed class ErrorCode(val code: Int) {

    /**
     * A status of 1000 or more would overlap the next range.
     */
    data class ConnectionError(val status: Int) : ErrorCode(
        status + 1000
    )

    data class MaxConnectionAttemptsExceeded(val max: Int) : ErrorCode(
        max + 2000
    )

    /**
     * Only the first decimal survives, truncated, so 2.5 and 2.57 both give 4025.
     */
    data class OutdatedFirmware(val outdatedVersion: Float) : ErrorCode(
        (outdatedVersion * 10).toInt() + 4000
    )
}
