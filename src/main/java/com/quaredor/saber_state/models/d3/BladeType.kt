package com.quaredor.saber_state.models.d3

// Types of blade that the saber could have
enum class BladeType {
    /**
     * PixelProfile.isLEDCompatible marks which profiles are allowed on LED blades.
     */
    LED, PIXEL
}
