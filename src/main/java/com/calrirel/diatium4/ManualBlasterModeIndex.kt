/*
 * Maps the manual blaster setting to a byte code, 0x00 disabled or 0x01 enabled.
 */
package com.calrirel.diatium4

enum class ManualBlasterModeIndex(override val index: UByte) : Index {
    DISABLED(0x00u),
    ENABLED(0x01u);
}
