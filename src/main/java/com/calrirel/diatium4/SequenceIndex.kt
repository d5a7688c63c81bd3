/*
 * Encodes the two sequence modes, SAME_TIME and SLIDE, as bytes 0x00 and 0x01.
 */
package com.calrirel.diatium4

enum class SequenceIndex(override val index: UByte) : Index {
    SAME_TIME(0x00u),
    SLIDE(0x01u);
}
