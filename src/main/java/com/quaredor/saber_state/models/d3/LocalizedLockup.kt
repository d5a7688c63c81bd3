package com.quaredor.saber_state.models.d3

// Whether localized lockup or full swing lockup is used
enum class LocalizedLockup {
    /**
     * DISABLED is declared first, so its ordinal is 0.
     */
    DISABLED, ENABLED
}
