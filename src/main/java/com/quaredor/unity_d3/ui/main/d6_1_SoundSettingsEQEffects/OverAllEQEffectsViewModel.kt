/*
 * Exposes the equalizer store's state to the screen and turns screen actions into store
 * dispatches, each launched in viewModelScope so it is tied to the view model's lifetime. Creating
 * the view model dispatches GetSoundEQSettings once. Saving copies the current state with three
 * new gain values and dispatches it whole. Reverting dispatches RevertState, then a save built
 * from the state read right after.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsAction
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OverAllEQEffectsViewModel @Inject constructor(
    private val store: Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction>
) : EditingViewModel<OverAllEQEffectsViewModel.EventType>() {

    enum class EventType : BaseEventType {
        SAVE,
        SOUND_SETTINGS,
        INFO,
        REVERT;

        /**
         * SOUND_SETTINGS, SAVE and REVERT need a connection; only INFO does not. The when has no
         * else branch, so any new constant must be given a value here.
         */
        override fun requiresConnection(): Boolean {
            return when (this) {
                SOUND_SETTINGS,
                SAVE,
                REVERT -> true

                INFO -> false
            }
        }
    }

    val state: StateFlow<SoundSettingsEQEffectsState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(SoundSettingsEQEffectsAction.GetSoundEQSettings)
        }
    }

    fun revertState() {
        viewModelScope.launch {
            store.dispatch(SoundSettingsEQEffectsAction.RevertState)
            // The state is read only after the revert dispatch returns, so whatever the store
            // holds at that point is what gets saved.
            store.dispatch(SoundSettingsEQEffectsAction.SaveSoundSettingsEQEffects(store.state.value))
        }
    }

    fun saveState(bassGain: Int, midGain: Int, treble: Int) {
        viewModelScope.launch {
            // copy keeps oldState as it is and replaces only the three gains.
            store.dispatch(SoundSettingsEQEffectsAction.SaveSoundSettingsEQEffects(store.state.value.copy(bassGainProgress = bassGain, midGainProgress = midGain, trebleProgress = treble)))
        }
    }
}
