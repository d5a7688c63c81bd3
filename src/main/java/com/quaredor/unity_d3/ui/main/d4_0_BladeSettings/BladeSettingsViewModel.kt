/*
 * Holds the blade settings screen's state. It reads the connected saber's stored D3 state and
 * publishes its current profile name through a read-only LiveData. It also declares the screen's
 * events and which of them need a saber connection.
 */
package com.quaredor.unity_d3.ui.main.d4_0_BladeSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.calrirel.base.BaseEventType
import com.calrirel.ble_saber_source.ISaberService
import javax.inject.Inject
import kotlinx.coroutines.launch

class BladeSettingsViewModel @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : EditingViewModel<BladeSettingsViewModel.EventType>() {


    enum class EventType : BaseEventType {
        HOME,
        INFO,
        BLADE_SETUP,
        CLASH_SETTING;

        /**
         * HOME and INFO report false, and BLADE_SETUP and CLASH_SETTING fall to the else branch
         * and report true.
         */
        override fun requiresConnection(): Boolean = when (this) {
            HOME, INFO -> false
            else -> true
        }
    }

    private val _currentProfileName = MutableLiveData<String>()
    val currentProfileName: LiveData<String>
        get() = _currentProfileName


    fun resetUnsavedState() { /* nothing to reset */
    }

    fun syncCurrentProfileName() {
        viewModelScope.launch {
            // If no saber is connected, or no state is stored for its id, the coroutine ends and
            // the name keeps its last value.
            val saber = saberService.connectedSaber.value ?: return@launch
            val state = saberStateRepository.getStateD3(saber.id)
            state?.let {
                // A null stored profile name is published as an empty string, so this path only
                // ever posts a non-null value.
                _currentProfileName.value = it.currentProfileName ?: ""
            }
        }
    }
}
