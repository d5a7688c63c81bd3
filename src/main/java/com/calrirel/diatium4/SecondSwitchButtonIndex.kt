/*
 * Mirrors SwitchButtonIndex entry for entry, under its own type.
 */
package com.calrirel.diatium4

enum class SecondSwitchButtonIndex(val switchButtonIndex: SwitchButtonIndex) : Index {
    BOTTOM(SwitchButtonIndex.BOTTOM),
    MIDDLE(SwitchButtonIndex.MIDDLE),
    TOP(SwitchButtonIndex.TOP),
    NONE(SwitchButtonIndex.NONE);

    /**
     * Reads the code through the wrapped entry, so TOP yields 0x02.
     */
    override val index get() = switchButtonIndex.index
}
