/*
 * Wraps a parsed reply with its name, optional payload, raw bytes and optional status code.
 */
package com.quaredor.diatium

data class Response<T : DiatiumResponsePayload>(val name: String, val data: T?, private val bytes: UByteArray, val status: Status?) {
    enum class Status(val code: UByte) {
        OK(1u), WRONG_CHECKSUM(2u), INVALID_LENGTH(3u), UNKNOWN_COMMAND(4u), RESERVED(5u)
    }

    /**
     * A null status or payload prints as "null".
     */
    override fun toString(): String = "$name(${status?.name}) - ${data.toString().replace("Payload", "")}"
}
