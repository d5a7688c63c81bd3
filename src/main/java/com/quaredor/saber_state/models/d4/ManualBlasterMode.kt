/*
 * Two-state switch for manual blaster mode, either disabled or enabled.
 */
package com.quaredor.saber_state.models.d4

enum class ManualBlasterMode {
    DISABLED, ENABLED
}
