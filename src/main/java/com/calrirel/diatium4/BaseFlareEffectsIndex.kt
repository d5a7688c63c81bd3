package com.calrirel.diatium4

/**
 * Flare effect byte codes: 0xFF for OFF, 0 for the single effect.
 */
enum class BaseFlareEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    BRIGHT_EMITTER_GLOW(0u)
}
