/*
 * Holds the button position codes, with NONE at 0x03; SecondSwitchButtonIndex wraps these entries.
 */
package com.calrirel.diatium4

enum class SwitchButtonIndex(override val index: UByte) : Index {
    BOTTOM(0x00u),
    MIDDLE(0x01u),
    TOP(0x02u),
    NONE(0x03u);
}
