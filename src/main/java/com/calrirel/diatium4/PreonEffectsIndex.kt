package com.calrirel.diatium4

/**
 * Types of effects that can be played before the blade powers on. 0xFF is disable.
 */
enum class PreonEffectsIndex(override val index: UByte) : Index {
    /**
     * OFF holds 0xFF and the real effects count up from 0x00, so ordinals are offset by one.
     */
    OFF(0xFFu),
    UNSTABLE_STATIC(0x00u),
    POWER_UP(0x01u),
    TORCH_SPARK(0x02u),
    PULSE_RAMP(0x03u);
}
