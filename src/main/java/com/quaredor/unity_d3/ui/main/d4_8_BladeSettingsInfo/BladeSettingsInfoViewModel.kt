/*
 * Exposes, for a blade-settings info screen, whether the connected saber's blade is a pixel blade,
 * along with which info section to show. On creation it looks up the connected saber's D3 state in
 * the repository and publishes the result through isPixelBlade. If there is no saber or no stored
 * state, isPixelBlade is left without a value.
 */
package com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d3.BladeType
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType
import com.calrirel.ble_saber_source.ISaberService

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class BladeSettingsInfoViewModel @Inject constructor(
        private val saberService: ISaberService,
        private val saberStateRepository: SaberStateRepository
) : BaseViewModel<BladeSettingsInfoViewModel.EventType>() {
    /**
     * Its only event, BACK, can be sent without a saber connection.
     */
    enum class EventType : BaseEventType {
        BACK;

        override fun requiresConnection(): Boolean {
            return false
        }
    }

    /**
     * Parcelable so the chosen section can be passed inside an Intent or Bundle.
     */
    @Parcelize
    enum class Info : Parcelable {
        ALL,
        BLADE_SETUP,
        CLASH_SETTINGS
    }

    /**
     * Starts as ALL until something outside this class assigns it.
     */
    var info: Info = Info.ALL

    private val _isPixelBlade = MutableLiveData<Boolean>()
    val isPixelBlade: LiveData<Boolean> get() = _isPixelBlade

    /**
     * Uses value, not postValue, so it must be called on the main thread; viewModelScope runs
     * there by default.
     */
    fun setIsPixelBlade(isPixelBlade: Boolean) {
        _isPixelBlade.value = isPixelBlade
    }

    init {
        viewModelScope.launch {
            // Either early return skips the update, so observers of isPixelBlade see nothing
            // rather than false.
            val saber = saberService.connectedSaber.value ?: return@launch
            val saberStateD3 = saberStateRepository.getStateD3(saber.id) ?: return@launch
            // For example, bladeType PIXEL gives true and any other BladeType gives false.
            setIsPixelBlade(saberStateD3.bladeType == BladeType.PIXEL)
        }
    }
}
