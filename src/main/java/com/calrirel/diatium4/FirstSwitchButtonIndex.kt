package com.calrirel.diatium4

/**
 * Mirrors three SwitchButtonIndex constants, reusing each one's byte code as its own index.
 */
enum class FirstSwitchButtonIndex(val switchButtonIndex: SwitchButtonIndex) : Index {
    BOTTOM(SwitchButtonIndex.BOTTOM),
    MIDDLE(SwitchButtonIndex.MIDDLE),
    TOP(SwitchButtonIndex.TOP);

    override val index: UByte
        get() = switchButtonIndex.index
}
