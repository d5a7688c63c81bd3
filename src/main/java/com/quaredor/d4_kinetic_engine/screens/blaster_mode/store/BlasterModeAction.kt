/*
 * Actions for the blaster-mode store: three setters each change one field, SetSettings replaces
 * all three, and GetSettings and ApplySettings carry no data.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.store

import com.calrirel.redux.Action

sealed class BlasterModeAction : Action {
    data object GetSettings : BlasterModeAction()
    /**
     * Lets the reducer set all three fields from one action.
     */
    data class SetSettings(
        val blasterModeEnabled: Boolean,
        val buttonHoldTime: Int,
        val saberMinAngle: Int
    ) : BlasterModeAction()

    data class SetBlasterModeEnabled(val blasterModeEnabled: Boolean) : BlasterModeAction()
    data class SetButtonHoldTime(val buttonHoldTime: Int) : BlasterModeAction()
    data class SetSaberMinAngle(val saberMinAngle: Int) : BlasterModeAction()
    data object ApplySettings : BlasterModeAction()
}
