package com.calrirel.diatium4

/**
 * Byte codes 0 to 8 for blade profiles, each matching its declaration position.
 */
enum class LEDPixelProfileIndex(override val index: UByte) : Index {
    SOLID(0u),
    FLICKER(1u),
    CHRISTMAS(2u),
    FLAME(3u),
    RAINBOW(4u),
    UNSTABLE(5u),
    VEGAS(6u),
    RAIN_BLADE(7u),
    ROLLING_PULSE(8u)
}
