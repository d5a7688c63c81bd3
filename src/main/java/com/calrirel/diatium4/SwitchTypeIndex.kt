package com.calrirel.diatium4

/**
 * Useful indexes for handling different button types.
 */
enum class SwitchTypeIndex(override val index: UByte) : Index {
    /**
     * SecondSwitchTypeIndex reuses these values, so changing one changes both enums.
     */
    TAP(0x00u),
    SHORT_HOLD(0x01u),
    MULTIPLE_TAP(0x02u),
    LONG_HOLD(0x03u),
    NONE(0x04u);
}
