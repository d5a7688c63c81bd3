/*
 * Mirrors SwitchTypeIndex entry for entry, under a separate type.
 */
package com.calrirel.diatium4

enum class SecondSwitchTypeIndex(val switchTypeIndex: SwitchTypeIndex) : Index {
    TAP(SwitchTypeIndex.TAP),
    SHORT_HOLD(SwitchTypeIndex.SHORT_HOLD),
    MULTIPLE_TAP(SwitchTypeIndex.MULTIPLE_TAP),
    LONG_HOLD(SwitchTypeIndex.LONG_HOLD),
    NONE(SwitchTypeIndex.NONE);

    /**
     * Reads the code through the wrapped entry, so LONG_HOLD yields 0x03, as in SwitchTypeIndex.
     */
    override val index get() = switchTypeIndex.index
}
