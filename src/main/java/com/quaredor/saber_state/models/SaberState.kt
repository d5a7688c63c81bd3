/*
 * Read-only fields that every saber state exposes; the name and both versions may be null.
 */
package com.quaredor.saber_state.models

interface SaberState {
    val id: String
    val saberName: String?
    val firmwareVersion: Float?
    val hardwareVersion: Float?
}
