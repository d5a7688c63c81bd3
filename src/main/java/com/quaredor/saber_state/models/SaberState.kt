package com.quaredor.saber_state.models

/**
 * Common view over D3 and D4 states. Version getters may return null.
 */
interface SaberState {
    fun getId(): String
    fun getSaberName(): String
    fun getFirmwareVersion(): Float?
    fun getHardwareVersion(): Float?
}
