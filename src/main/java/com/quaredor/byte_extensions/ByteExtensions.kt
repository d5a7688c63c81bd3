/*
 * Converts between unsigned integers, floats, booleans and byte arrays, and adds an inclusive
 * slice operator and hex formatting for byte arrays. Two-byte values are big-endian, and floats
 * are carried as hundredths.
 */
package com.quaredor.byte_extensions

fun UByte.toBoolean(): Boolean = this == 1u.toUByte()

fun UInt.to2UByteArray(): UByteArray {
    return ubyteArrayOf(
        ((this.toUInt() and 0x0000FF00u) shr 8).toUByte(),   // Extract bits 8-15 (NB: range 0 to 255)
        (this.toUInt() and 0x000000FFu).toUByte()            // Extract bits 0-7 (NB: range 0 to 255)
    )
}

/**
 * Writes size bytes, least significant first; for example, 0x0102u with size 3 gives [0x02, 0x01,
 * 0x00].
 */
fun UInt.toUByteArray(size: Int): UByteArray {
    var temp = this
    val ubyteList: MutableList<UByte> = mutableListOf()

    (1..size).forEach { _ ->
        ubyteList.add((temp and 0x000000FFu).toUByte())
        temp = temp shr 8
    }

    return ubyteList.toUByteArray()
}

/**
 * Reads at most the first two bytes, high byte first; for example, [0x01, 0x2C] gives 300.
 */
fun UByteArray.toUInt(): UInt {
    return when (this.size) {
        0 -> 0u
        1 -> this[0].toUInt() // Just use the single byte if only one is provided
        else -> this[0].toUInt() shl 8 or this[1].toUInt() // Combine two bytes
    }
}

operator fun UByteArray.get(start: Int, endInclusive: Int): UByteArray {
    return this.sliceArray(IntRange(start, endInclusive))
}

fun UByteArray.toFloat(): Float {
    return this.toUInt().toDouble().toFloat() / 100
}

/**
 * 3.0f becomes 300 and then bytes [0x01, 0x2C]; only the low 16 bits are kept.
 */
fun Float.to4UByteArray(): UByteArray {
    return (this * 100).toDouble().toUInt().to2UByteArray()
}

fun UByteArray.toHexString(): String {
    return this.joinToString(" ") {
        String.format("%02X", it.toByte())
    }
}

fun Boolean.toUByte(): UByte {
    return if (this)  0x01u else 0x00u
}
