package com.calrirel.diatium4

/**
 * Blade type byte codes; each index matches its declaration position.
 */
enum class BladeTypeIndex(override val index: UByte) : Index {
    LED(0u),
    PIXEL(1u)
}
