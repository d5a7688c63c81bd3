package com.calrirel.diatium4

/**
 * Ignition effect byte codes; 0xFF marks OFF, effects run 0 to 1.
 */
enum class IgnitionEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    IN_OUT(0u),
    BRIGHTNESS_FLICKER(1u)
}
