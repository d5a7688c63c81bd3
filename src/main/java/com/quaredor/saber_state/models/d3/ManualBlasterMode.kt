/*
 * Two-value on/off setting for manual blaster mode.
 */
package com.quaredor.saber_state.models.d3

enum class ManualBlasterMode {
    DISABLED, ENABLED
}
