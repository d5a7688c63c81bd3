/*
 * Holds the screen's eight frequency values and two group-visibility flags, and sends the
 * frequencies to the connected saber as one EditSoundSmoothFileCreation command. The activity
 * first fills the frequency fields from its sliders and then calls updateSoundFrequency. EventType
 * lists the screen's events and which of them need a connection.
 */
package com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import javax.inject.Inject
import kotlinx.coroutines.launch

class SmoothFileCreationViewModel @Inject constructor(private val saberService: ISaberService) :
    BaseViewModel<SmoothFileCreationViewModel.EventType>() {
    fun updateSoundFrequency() {
        // The saber is read once, at call time; the send itself runs later inside viewModelScope.
        val saber: ISaber? = saberService.connectedSaber.value
        // Sends the frequencies the screen holds; with no connected saber nothing is sent.
        saber ?: return
        viewModelScope.launch {
            // Unset fields go out as 0. Values are packed high 1 to 4 and then low 1 to 4, the
            // same order the activity fills them.
            saberService.send(saber, Diatium3.Command.EditSoundSmoothFileCreation, Diatium3.Command.EditSoundSmoothFileCreation.Payload(
                highFrequency1.value ?: 0, highFrequency2.value ?: 0, highFrequency3.value ?: 0, highFrequency4.value ?: 0,
                lowFrequency1.value ?: 0, lowFrequency2.value ?: 0, lowFrequency3.value ?: 0, lowFrequency4.value ?: 0, true
            ))
        }
    }

    /**
     * Each field starts unset (null) and is written by the activity from its slider just before
     * sending.
     */
    val highFrequency1 = MutableLiveData<Int>()
    val highFrequency2 = MutableLiveData<Int>()
    val highFrequency3 = MutableLiveData<Int>()
    val highFrequency4 = MutableLiveData<Int>()
    val lowFrequency1 = MutableLiveData<Int>()
    val lowFrequency2 = MutableLiveData<Int>()
    val lowFrequency3 = MutableLiveData<Int>()
    val lowFrequency4 = MutableLiveData<Int>()
    /**
     * These mirror whether each slider group is currently visible.
     */
    val showHighFrequency = MutableLiveData<Boolean>()
    val showLowFrequency = MutableLiveData<Boolean>()
    enum class EventType : BaseEventType {
        GENERATE_SMOOTH_EFFECTS,
        HighFrequencyExpand,
        LowFrequencyExpand,
        INFO,
        HOME;

        // Only INFO reports that it can run without a connected saber.
        override fun requiresConnection() = when (this) {
            INFO -> false
            else -> true
        }
    }
}
