package com.calrirel.diatium4

/**
 * Types of effects that can be played after the blade powers off. 0xFF is disable.
 */
enum class PostOffEffectsIndex(override val index: UByte) : Index {
    /**
     * OFF is declared first but holds 0xFF, so the ordinal never matches the index.
     */
    OFF(0xFFu),
    EMITTER_COOL(0x00u),
    EMITTER_SPARK(0x01u);
}
