package com.calrirel.diatium4

/**
 * Blaster effect byte codes; 0xFF marks OFF, effects run 0 to 2.
 */
enum class BlasterEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    BASIC_BLASTER_BLOCK(0u),
    BLAST_WAVE(1u),
    FULL_BLADE_BLAST(2u)
}
