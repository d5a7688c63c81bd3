/*
 * Three motion profile choices, each with a readable name for display.
 */
package com.quaredor.saber_state.models.d4

enum class MotionProfile(val readableName: String) {
    CLASSIC("Classic"),
    SMOOTH("Smooth"),
    HYBRID("Hybrid"),
}
