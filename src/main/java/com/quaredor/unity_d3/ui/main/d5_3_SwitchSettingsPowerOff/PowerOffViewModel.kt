/*
 * Backs the power-off settings screen by turning UI calls into actions on an injected store and
 * exposing that store's state. Construction immediately dispatches RequestData. Edits and reverts
 * each dispatch from viewModelScope, so they run asynchronously and results show up only through
 * state.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff

import androidx.lifecycle.viewModelScope

import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffAction
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class PowerOffViewModel @Inject constructor(
  private val store: Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction>
) : EditingViewModel<PowerOffViewModel.EventType>() {

  init {
    viewModelScope.launch { store.dispatch(SwitchSettingsPowerOffAction.RequestData) }
  }

  val state: StateFlow<SwitchSettingsPowerOffState> = store.state

  /**
   * Each omitted argument defaults to the value in state at call time. So
   * editSwitchPowerOffSettings(button2HoldTime = 7) keeps button1HoldTime unchanged and, by
   * default, asks for saving to EEPROM.
   */
  fun editSwitchPowerOffSettings(
    button1HoldTime: Int = state.value.button1HoldTime,
    button2HoldTime: Int = state.value.button2HoldTime,
    saveToEEPROM: Boolean = true
  ) {
    viewModelScope.launch {
      store.dispatch(
        SwitchSettingsPowerOffAction.EditData(
          button1HoldTime = button1HoldTime,
          button2HoldTime = button2HoldTime,
          saveToEEPROM = saveToEEPROM
        )
      )
    }
  }

  fun revertState() {
    viewModelScope.launch { store.dispatch(SwitchSettingsPowerOffAction.RevertData) }
  }

  enum class EventType : BaseEventType {
    SWITCH_SETTINGS,
    INFO,
    REVERT;

    /**
     * Only REVERT reports that it needs a connection.
     */
    override fun requiresConnection() = when (this) {
      SWITCH_SETTINGS -> false
      INFO -> false
      else -> true
    }
  }
}
