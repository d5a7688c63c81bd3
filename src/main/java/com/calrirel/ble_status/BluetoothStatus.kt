/*
 * Names the numeric status codes a Bluetooth LE stack reports, pairing each constant with its
 * code. The codes are sparse, so many values inside each range have no constant, and SUCCESS at 0
 * is the one code outside the error groups.
 */
package com.calrirel.ble_status

enum class BluetoothStatus(val code: Int) {
    //    General Status Codes
    SUCCESS(0x0),

    //    Stack error codes based on BLE Specification
    UNKNOWN_BTLE_COMMAND(0x1),
    UNKNOWN_CONNECTION_IDENTIFIER(0x2),
    AUTHENTICATION_FAILURE(0x5),
    PIN_OR_KEY_MISSING(0x6),
    MEMORY_CAPACITY_EXCEEDED(0x7),
    CONNECTION_TIMEOUT(0x8),
    COMMAND_DISALLOWED(0xC),
    INVALID_BTLE_COMMAND_PARAMETERS(0x12),
    REMOTE_USER_TERMINATED_CONNECTION(0x13),
    REMOTE_DEV_TERMINATION_DUE_TO_LOW_RESOURCES(0x14),
    REMOTE_DEV_TERMINATION_DUE_TO_POWER_OFF(0x15),
    LOCAL_HOST_TERMINATED_CONNECTION(0x16),
    UNSUPPORTED_REMOTE_FEATURE(0x1A),
    INVALID_LMP_PARAMETERS(0x1E),
    UNSPECIFIED_ERROR(0x1F),
    LMP_RESPONSE_TIMEOUT(0x22),
    LMP_PDU_NOT_ALLOWED(0x24),
    INSTANT_PASSED(0x28),
    PAIRING_WITH_UNIT_KEY_UNSUPPORTED(0x29),
    DIFFERENT_TRANSACTION_COLLISION(0x2A),
    CONTROLLER_BUSY(0x3A),
    CONN_INTERVAL_UNACCEPTABLE(0x3B),
    DIRECTED_ADVERTISER_TIMEOUT(0x3C),
    CONN_TERMINATED_DUE_TO_MIC_FAILURE(0x3D),
    CONN_FAILED_TO_BE_ESTABLISHED(0x3E),

    //    Stack error codes based on GATT server errors
    GATT_NO_RESOURCES(0x80),
    GATT_INTERNAL_ERROR(0x81),
    GATT_WRONG_STATE(0x82),
    GATT_DB_FULL(0x83),
    GATT_BUSY(0x84),
    GATT_ERROR(0x85),
    GATT_ILLEGAL_PARAMETER(0x87),
    /**
     * 0x86 and 0x88 have no constant, so a GATT status of either value matches none of these
     * entries.
     */
    GATT_AUTH_FAIL(0x89)
}
