package com.calrirel.diatium4

/**
 * Mirrors four SwitchTypeIndex constants and reads each index from the wrapped constant, so the
 * two sets of codes always match.
 */
enum class FirstSwitchTypeIndex(val switchTypeIndex: SwitchTypeIndex) : Index {
    TAP(SwitchTypeIndex.TAP),
    SHORT_HOLD(SwitchTypeIndex.SHORT_HOLD),
    MULTIPLE_TAP(SwitchTypeIndex.MULTIPLE_TAP),
    LONG_HOLD(SwitchTypeIndex.LONG_HOLD);

    override val index: UByte
        get() = switchTypeIndex.index
}
