package com.calrirel.diatium4

/**
 * One-byte flag where 0 disables localized lockup and 1 enables it.
 */
enum class LocalizedLockupIndex(override val index: UByte) : Index {
    DISABLED(0u),
    ENABLED(1u)
}
