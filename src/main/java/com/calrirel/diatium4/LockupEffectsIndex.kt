package com.calrirel.diatium4

/**
 * Lockup effect byte codes; 0xFF marks OFF, effects run 0 to 2.
 */
enum class LockupEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    LOCALIZED_LOCKUP(0u),
    LIGHTNING_BLOCK(1u),
    LIGHTNING_STORM(2u)
}
