/*
 * Pairs each motion profile byte code with a readable name string.
 */
package com.calrirel.diatium4

enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
    CLASSIC(0x00u, "Classic"),
    SMOOTH(0x01u, "Smooth"),
    HYBRID(0x02u, "Hybrid");
}
