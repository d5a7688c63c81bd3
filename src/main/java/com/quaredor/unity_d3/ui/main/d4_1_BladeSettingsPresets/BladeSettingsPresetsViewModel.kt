package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.models.BladePreset
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import javax.inject.Inject
import kotlinx.coroutines.launch

class BladeSettingsPresetsViewModel @Inject constructor(
    private val saberService: ISaberService
) : BaseViewModel<BladeSettingsPresetsViewModel.EventType>() {

    enum class EventType : BaseEventType {
        BLADE_SETTINGS;

        /**
         * Leaving the screen works without a connected saber.
         */
        override fun requiresConnection(): Boolean = false
    }

    private val _presets = MutableLiveData<List<BladePreset>>(listOf())
    val presets: LiveData<List<BladePreset>>
        get() = _presets

    /**
     * False until the saber has told its blade type.
     */
    private var isLEDBlade = false
    fun isLED(): Boolean = isLEDBlade

    init {
        viewModelScope.launch {
            // The blade type comes with the saber's Connect reply. With no connected saber it stays
            // false.
            val saber = saberService.connectedSaber.value ?: return@launch
            val data = saberService.send(saber, Diatium3.Command.Connect, Diatium3.Command.Connect.Payload) ?: return@launch
            isLEDBlade = data.bladeType == Diatium3.BladeTypeIndex.LED
        }
    }

    fun removePreset(preset: BladePreset) {
        // Presets are matched by id.
        _presets.value = _presets.value?.filter { it.id != preset.id }
    }
}
