/*
 * Lists the tip drag effect codes: OFF is 0xFF, and the effects start at 0x00.
 */
package com.calrirel.diatium4

enum class TipDragEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    BASIC_DRAG(0x00u),
    MELT(0x01u);
}
