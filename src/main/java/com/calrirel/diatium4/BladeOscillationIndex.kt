package com.calrirel.diatium4

/**
 * Oscillation byte codes; declaration order is the reverse of code order.
 */
enum class BladeOscillationIndex(override val index: UByte) : Index {
    WITH_AUDIO(1u),
    WITH_PULSE(0u)
}
