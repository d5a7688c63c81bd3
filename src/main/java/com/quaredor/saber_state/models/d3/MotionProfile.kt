package com.quaredor.saber_state.models.d3

// Possible settings for handle motion type
enum class MotionProfile(val readableName: String) {
    /**
     * readableName is display text. The constant name is the identifier.
     */
    CLASSIC("Classic"), SMOOTH("Smooth"), HYBRID("Hybrid")
}
