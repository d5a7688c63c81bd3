package com.calrirel.diatium4

/**
 * Force effect byte codes; 0xFF marks OFF, effects run 0 to 2.
 */
enum class ForceEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    FORCE_PULSE(0u),
    FORCE_TREMBLE(1u),
    SEETHE(2u)
}
