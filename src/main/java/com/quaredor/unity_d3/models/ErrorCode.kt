/*
 * Turns failures into integer codes: connection status plus 1000, attempt limit plus 2000,
 * firmware version times ten plus 4000.
 */
package com.quaredor.unity_d3.models

sealed class ErrorCode(val code: Int) {
    data class MaxConnectionAttemptsExceeded(val max: Int) : ErrorCode(2000 + max)
    data class ConnectionError(val status: Int): ErrorCode(1000 + status)
    /**
     * Version 1.5 yields 4000 + 15 = 4015; toInt drops any fraction left after multiplying by ten.
     */
    data class OutdatedFirmware(val outdatedVersion: Float): ErrorCode(4000 + (outdatedVersion * 10).toInt())
}
