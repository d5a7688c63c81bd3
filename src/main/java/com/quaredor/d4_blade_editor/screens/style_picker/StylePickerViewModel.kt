/*
 * Exposes the style-picker store's state to the UI and, once on creation, dispatches LoadStyles
 * for the coreEffectName navigation argument inside viewModelScope, which cancels it if the
 * ViewModel is cleared.
 */
package com.quaredor.d4_blade_editor.screens.style_picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerAction
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerState
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StylePickerViewModel @Inject constructor(
    private val store: Store<StylePickerState, StylePickerAction>,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val state: StateFlow<StylePickerState> = store.state
    /**
     * A missing argument yields an empty name rather than failing.
     */
    private val coreEffectName: String = savedStateHandle.get("coreEffectName") ?: ""

    init {
        viewModelScope.launch {
            store.dispatch(StylePickerAction.LoadStyles(coreEffectName))
        }
    }
}
