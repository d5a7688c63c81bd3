/*
 * Holds the state for the blade settings info screen: which Info section to show and whether the
 * blade is a pixel blade. isPixelBlade is set to true by a coroutine launched at construction and
 * exposed read-only. Info is Parcelable so it can travel as an intent extra.
 */
package com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class BladeSettingsInfoViewModel @Inject constructor(
): BaseViewModel<BladeSettingsInfoViewModel.EventType>() {
    
    //********************************************************************************************************//
    // region: Enum
    
    enum class EventType: BaseEventType {
        BACK;
        
        /**
         * BACK returns false here, so this event does not ask for a connection.
         */
        override fun requiresConnection(): Boolean {
            return false
        }
    }
    
    /**
     * The generated Parcelable code lets Info be stored in and read back from the activity's
     * "INFO" extra.
     */
    @Parcelize
    enum class Info: Parcelable {
        ALL,
        BLADE_SETUP,
        CLASH_SETTINGS;
    }
    // endregion
    
    //********************************************************************************************************//
    // region: Variables
    
    var info: Info = Info.ALL
    
    private val _isPixelBlade = MutableLiveData<Boolean>()
    val isPixelBlade: LiveData<Boolean>
        get() = _isPixelBlade
    
    // endregion
    
    //********************************************************************************************************//
    // region: Initialization

    init {
        
        // viewModelScope runs on the main thread, which LiveData's value setter requires.
        viewModelScope.launch {
            setIsPixelBlade(true)
        }
    }
    // endregion
    
    //********************************************************************************************************//
    // region: Setters

    fun setIsPixelBlade(value: Boolean) {
        // The setter notifies active observers right away, so it must be called on the main
        // thread.
        _isPixelBlade.value = value
    }
    // endregion
    
}
