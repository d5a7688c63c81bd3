package com.calrirel.diatium4

/**
 * Clash effect byte codes; 0xFF marks OFF, effects run 0 to 2.
 */
enum class ClashEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    LOCALIZED_CLASH(0u),
    CLASH_WAVE(1u),
    FULL_CLASH(2u)
}
