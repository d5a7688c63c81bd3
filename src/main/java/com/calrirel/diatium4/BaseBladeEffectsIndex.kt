/*
 * Byte codes for blade effects; OFF uses 0xFF while effects count up from 0.
 */
package com.calrirel.diatium4

enum class BaseBladeEffectsIndex(override val index: UByte) : Index {
    OFF(0xFFu),
    SOLID(0u),
    FLICKER(1u),
    FLAME(2u),
    ROLLING_PULSE(3u),
    DARK_SABER(4u),
    RAINBOW(5u),
    ROTOSCOPE(6u),
    CANDY_CANE(7u),
    CONFLICT(8u)
}
