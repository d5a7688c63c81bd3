/*
 * Connects an equalizer screen to a redux-style Store for one channel chosen by a navigation
 * argument. Construction reads the channel from SavedStateHandle and launches the initial load
 * actions. Each UI setter then wraps one action in its own coroutine on viewModelScope. The screen
 * sees results only through state, the store's StateFlow exposed unchanged, so this class holds no
 * EQ values itself.
 */
package com.quaredor.d4_sound_settings.screens.player_eq

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQAction
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState
import com.calrirel.diatium4.ChannelIndex
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlayerEQViewModel @Inject constructor(
    private val store: Store<PlayerEQState, PlayerEQAction>,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {
    val state: StateFlow<PlayerEQState> = store.state
    /**
     * The argument arrives as a String and is parsed. A missing key falls back to ordinal 0, while
     * a non-numeric value throws NumberFormatException during construction.
     */
    private val channelIndexOrdinal: Int = savedStateHandle.get<String>("channelIndex")?.toInt() ?: 0
    /**
     * An ordinal outside ChannelIndex.entries throws IndexOutOfBoundsException; for example, "1"
     * selects the second entry.
     */
    private val channelIndex: ChannelIndex = ChannelIndex.entries[channelIndexOrdinal]

    init {
        // A single coroutine dispatches the three actions in sequence, so the name and profile
        // actions are dispatched before LoadEQ for this channel.
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetPlayerName(channelIndex.toString()))
            store.dispatch(PlayerEQAction.LoadCurrentProfile)
            store.dispatch(PlayerEQAction.LoadEQ(channelIndex))
        }
    }

    /**
     * Treble, mid and bass each take a centre frequency and bandwidth as Int and an amplitude as
     * Float, passed to the store without checks here.
     */
    fun setTrebleCenterFrequency(trebleCenterFrequency: Int) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetTrebleCenterFrequency(trebleCenterFrequency))
        }
    }

    fun setTrebleBandwidth(trebleBandwidth: Int) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetTrebleBandwidth(trebleBandwidth))
        }
    }

    fun setTrebleAmplitude(trebleAmplitude: Float) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetTrebleAmplitude(trebleAmplitude))
        }
    }

    fun setMidCenterFrequency(midCenterFrequency: Int) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetMidCenterFrequency(midCenterFrequency))
        }
    }

    fun setMidBandwidth(midBandwidth: Int) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetMidBandwidth(midBandwidth))
        }
    }

    fun setMidAmplitude(midAmplitude: Float) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetMidAmplitude(midAmplitude))
        }
    }

    fun setBassCenterFrequency(bassCenterFrequency: Int) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetBassCenterFrequency(bassCenterFrequency))
        }
    }

    fun setBassBandwidth(bassBandwidth: Int) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetBassBandwidth(bassBandwidth))
        }
    }

    fun setBassAmplitude(bassAmplitude: Float) {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.SetBassAmplitude(bassAmplitude))
        }
    }

    /**
     * ApplyEQ carries no payload, so what gets applied must come from the store's state rather
     * than from arguments here.
     */
    fun applyEQ() {
        viewModelScope.launch {
            store.dispatch(PlayerEQAction.ApplyEQ)
        }
    }
}
