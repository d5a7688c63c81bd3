/*
 * Forwards colour picker UI events to a redux-style store and exposes the store's state for the
 * screen to observe. Each handler wraps one action in a coroutine on viewModelScope, so pending
 * dispatches are cancelled when the ViewModel is cleared. The reducer then turns channel edits
 * into a rebuilt colour, and a packed colour into channel values.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerAction
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ColourPickerViewModel @Inject constructor(
    private val store: Store<ColourPickerState, ColourPickerAction>
) : ViewModel() {
    val state: StateFlow<ColourPickerState> = store.state

    fun onColourChanged(newColour: Int) {
        viewModelScope.launch {
            store.dispatch(ColourPickerAction.SetColour(newColour))
        }
    }

    /**
     * Null passes straight through, so the state can hold an empty channel field.
     */
    fun onRedChanged(newRed: Int?) {
        viewModelScope.launch {
            store.dispatch(ColourPickerAction.SetRed(newRed))
        }
    }

    fun onGreenChanged(newGreen: Int?) {
        viewModelScope.launch {
            store.dispatch(ColourPickerAction.SetGreen(newGreen))
        }
    }

    fun onBlueChanged(newBlue: Int?) {
        viewModelScope.launch {
            store.dispatch(ColourPickerAction.SetBlue(newBlue))
        }
    }

    fun setTitle(title: String) {
        viewModelScope.launch {
            store.dispatch(ColourPickerAction.SetTitle(title))
        }
    }
}
