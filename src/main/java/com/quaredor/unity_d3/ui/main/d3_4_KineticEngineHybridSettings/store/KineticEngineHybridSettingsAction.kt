/*
 * Defines the actions sent to the hybrid settings store. Three of them carry data, either a whole
 * settings payload or just the edited classic ad interval, and the request action carries none.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class KineticEngineHybridSettingsAction : Action {
  object RequestHybridSettings : KineticEngineHybridSettingsAction()
  data class GotHybridSettings(
      val settings: Diatium3.ResponseData.GetKineticHybridSettings.Payload
  ) : KineticEngineHybridSettingsAction()
  data class RevertSettings(
      val settings: Diatium3.ResponseData.GetKineticHybridSettings.Payload
  ) : KineticEngineHybridSettingsAction()
  data class EditHybridSettings(
      val classicAdInterval: Int
  ) : KineticEngineHybridSettingsAction()
}
