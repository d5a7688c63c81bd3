/*
 * Shares the store's state flow with the screen and dispatches LoadCurrentProfile once, when the
 * ViewModel is created.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsAction
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OverallEQEffectsViewModel @Inject constructor(
    private val store: Store<OverallEQEffectsState, OverallEQEffectsAction>
) : ViewModel() {

    /**
     * This is the store's own flow, so collectors see every state it emits.
     */
    val state: StateFlow<OverallEQEffectsState> = store.state

    init {
        // Because it runs in viewModelScope, the dispatch is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            store.dispatch(OverallEQEffectsAction.LoadCurrentProfile)
        }
    }
}
