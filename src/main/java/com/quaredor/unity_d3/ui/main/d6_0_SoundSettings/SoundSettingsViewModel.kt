/*
 * Forwards sound-settings requests from the screen to a redux-style store, launching each dispatch
 * in viewModelScope so pending dispatches end when the view model is cleared. The store's state
 * flow is exposed as it stands for the UI to collect, while the list of sound fonts is held apart
 * in LiveData that callers fill through setFonts. EventType names the screen's events and says
 * which of them need a connection.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction.EditSoundFontSettings
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction.RequestBladeUserProfile
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction.RequestCurrentUserProfileIndex
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction.RequestSoundFont
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction.SelectIndex
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction.SetOldState
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SoundSettingsViewModel @Inject constructor(
    private val store: Store<SoundSettingsState, SoundSettingsAction>,
) : EditingViewModel<SoundSettingsViewModel.EventType>() {

    private val _soundFonts = MutableLiveData<ArrayList<SoundFont>>()
    val soundFonts: LiveData<ArrayList<SoundFont>> get() = _soundFonts
    /**
     * LiveData.value may only be set on the main thread, so callers on other threads would need
     * postValue instead.
     */
    fun setFonts(v: ArrayList<SoundFont>) {
        _soundFonts.value = v
    }


    /**
     * The request methods below return nothing, so their results can reach the UI only through
     * this flow or soundFonts.
     */
    val state: StateFlow<SoundSettingsState> = store.state

    fun getSoundFont(index: Int) {
        viewModelScope.launch { store.dispatch(RequestSoundFont(index)) }
    }

    fun setOldState(state: SoundSettingsState) {
        viewModelScope.launch { store.dispatch(SetOldState(state)) }
    }

    fun getCurrentUserProfileIndex() {
        viewModelScope.launch {
            store.dispatch(RequestCurrentUserProfileIndex)
        }
    }

    /**
     * A null index is ignored: no coroutine is launched and no action is dispatched.
     */
    fun getBladeUserProfile(i: Int?) {
        if (i != null) {
            viewModelScope.launch {
                store.dispatch(RequestBladeUserProfile(i))
            }
        }
    }

    fun selectIndex(index: Int) {
        viewModelScope.launch {
            store.dispatch(SelectIndex(index))
        }
    }

    fun editSoundFontSettings() {
        viewModelScope.launch {
            store.dispatch(EditSoundFontSettings)
        }
    }

    enum class EventType : BaseEventType {
        HOME,
        OVERALL_EQ_EFFECTS,
        SMOOTH_FILE_CREATION,
        CHANGE_FONT,
        SOUND_FONT,
        SAVE,
        INFO,
        REVERT;

        /**
         * Only HOME and INFO work without a connection; the other six events require one.
         */
        override fun requiresConnection() = when (this) {
            HOME,
            INFO,
            -> false
            else -> true
        }
    }

}
