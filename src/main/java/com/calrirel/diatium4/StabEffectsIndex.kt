/*
 * Lists the stab effect codes: OFF takes 0xFF, while the effects number from 0x00.
 */
package com.calrirel.diatium4

enum class StabEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    SIMPLE_STAB(0x00u),
    ENERGY_PULSE(0x01u);
}
