/*
 * Byte code shared by option enums, with a lookup from a byte back to its constant.
 */
package com.calrirel.diatium4

interface Index {
    val index: UByte

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the byte, e.g. 0xFF for
         * BladeTypeIndex.
         */
        inline fun <reified T> get(byte: UByte): T where T : Enum<T>, T : Index =
            enumValues<T>().first { it.index == byte }
    }
}
