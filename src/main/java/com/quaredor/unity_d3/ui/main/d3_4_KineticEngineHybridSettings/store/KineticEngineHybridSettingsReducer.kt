/*
 * Computes the next settings state by copying the current state and changing only the fields that
 * the action supplies. GotHybridSettings stores the payload as oldSettings and also loads its
 * interval, so later edits and reverts change only classicAdInterval while oldSettings keeps the
 * fetched values.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store

import com.calrirel.redux.Reducer

class KineticEngineHybridSettingsReducer : Reducer<KineticEngineHybridSettingsState,
    KineticEngineHybridSettingsAction> {

  override fun reduce(
      currentState: KineticEngineHybridSettingsState,
      action: KineticEngineHybridSettingsAction
  ): KineticEngineHybridSettingsState {

    // RequestHybridSettings falls to the else branch, which returns the state unchanged.
    return when (action) {
      is KineticEngineHybridSettingsAction.GotHybridSettings -> {
        stateAfterGotHybridSettings(currentState, action)
      }
      is KineticEngineHybridSettingsAction.RevertSettings -> {
        stateAfterRevertSettings(currentState, action)
      }
      is KineticEngineHybridSettingsAction.EditHybridSettings -> {
        stateAfterEditHybridSettings(currentState, action)
      }
      else -> {
        currentState
      }
    }
  }

  private fun stateAfterGotHybridSettings(
      currentState: KineticEngineHybridSettingsState,
      action: KineticEngineHybridSettingsAction.GotHybridSettings
  ): KineticEngineHybridSettingsState {

    return currentState.copy(
            oldSettings = action.settings,
            classicAdInterval = action.settings.classicAdInterval
    )
  }

  private fun stateAfterRevertSettings(
      currentState: KineticEngineHybridSettingsState,
      action: KineticEngineHybridSettingsAction.RevertSettings
  ): KineticEngineHybridSettingsState {
    // oldSettings is left as it was. For example, after Got with interval 5 and an edit to 8,
    // reverting with that payload sets the interval back to 5.
    return currentState.copy(classicAdInterval = action.settings.classicAdInterval)
  }

  private fun stateAfterEditHybridSettings(
      currentState: KineticEngineHybridSettingsState,
      action: KineticEngineHybridSettingsAction.EditHybridSettings
  ): KineticEngineHybridSettingsState {
    return currentState.copy(classicAdInterval = action.classicAdInterval)
  }
}
