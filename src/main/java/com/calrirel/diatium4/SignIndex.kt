/*
 * Encodes a sign as a byte code along with an integer multiplier of -1 or 1.
 */
package com.calrirel.diatium4

enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
    MINUS(0x00u, -1),
    PLUS(0x01u, 1);
}
