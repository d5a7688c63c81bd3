/*
 * Defines every action the blade setup store accepts: a request for blade settings, results
 * carrying the device's pixel or LED settings payloads, and user actions for saving, reverting,
 * showing the pixel profile list and removing a profile.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store

import com.quaredor.saber_state.models.d3.PixelProfile
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class BladeSetupAction : Action {
    object GetBladeSettings : BladeSetupAction()
    data class GotIsPixelBlade(val isPixelBlade: Boolean) : BladeSetupAction()
    data class GotBladeSettingsPixel(val payload: Diatium3.ResponseData.GetBladeSettingsPixel.Payload) : BladeSetupAction()
    data class GotBladeSettingsLED(val payload: Diatium3.ResponseData.GetBladeSettingsLED.Payload) : BladeSetupAction()
    data class SaveBladeSetup(val state: BladeSetupState) : BladeSetupAction()
    object RevertState : BladeSetupAction()
    data class ShowPixelProfiles(val show: Boolean) : BladeSetupAction()
    data class RemovePixelProfile(val pixelProfile: PixelProfile) : BladeSetupAction()
}
