package com.quaredor.diatium

// The common interface implemented by all commands
interface DiatiumCommand<T : DiatiumCommandPayload, R : DiatiumResponsePayload> {
    val command: UByte
    /**
     * Builds the named byte frame to send for this payload.
     */
    fun getExecutable(payload: T): Executable
    val timeout: Long
}
