/*
 * Lists the retraction effect codes: OFF is 0xFF, and the effects count up from 0x00.
 */
package com.calrirel.diatium4

enum class RetractionEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    POWER_FLARE(0x00u),
    FLICKER_FADE(0x01u);
}
