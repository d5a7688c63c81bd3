/*
 * Error kinds whose code adds a detail to a per-kind base.
 */
package com.quaredor.unity_d4.models

sealed class ErrorCode(val code: Int) {
    data class ConnectionError(val status: Int) : ErrorCode(1000 + status)
    /**
     * Version 1.5 gives 4000 + 15 = 4015; any further decimals are truncated.
     */
    data class OutdatedFirmware(val outdatedVersion: Float) : ErrorCode(4000 + outdatedVersion.times(10).toInt())
    data class MaxConnectionAttemptsExceeded(val max: Int) : ErrorCode(2000 + max)

}
