/*
 * Pure reducer that maps each result-carrying action to a copy of the state with one field
 * replaced.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.store

import com.calrirel.redux.Reducer

class SoundFXStoreReducer : Reducer<SoundFXStoreState, SoundFXStoreAction>{

    override fun reduce(
        currentState: SoundFXStoreState,
        action: SoundFXStoreAction,
    ): SoundFXStoreState {
        var state = currentState
        // The request actions (GetSoundFonts, CheckAuthenticated, GetPurchases) fall to the else
        // branch and return currentState unchanged. Incoming lists replace the old ones rather
        // than being merged.
        when(action) {
            is SoundFXStoreAction.GotSoundFonts -> {
                state = state.copy(fonts = action.soundFonts)
            }
            is SoundFXStoreAction.SetAuthenticated -> {
                state = state.copy(isLoggedIn = action.authenticated)
            }
            is SoundFXStoreAction.GotPurchases -> {
                state = state.copy(purchases = action.purchases)
            }
            else -> { /* do nothing */ }
        }
        return state
    }

}
