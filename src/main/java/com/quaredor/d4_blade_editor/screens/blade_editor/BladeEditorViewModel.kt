/*
 * Turns blade editor UI events into BladeEditorAction dispatches on the injected Store, and
 * exposes the store's state as the screen's StateFlow. Every public method launches its dispatch
 * in viewModelScope, so pending work is cancelled once the ViewModel is cleared. setup is the only
 * method that sends two actions in one coroutine.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_blade_editor.screens.blade_editor.models.StylesTab
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BladeEditorViewModel @Inject constructor(
    private val store: Store<BladeEditorState, BladeEditorAction>,
) : ViewModel() {
    /**
     * A read-only view of the store's own state flow; this class keeps no state of its own.
     */
    val state: StateFlow<BladeEditorState> = store.state

    /**
     * Both actions run in one coroutine in this order, so LoadBladeLength is dispatched only after
     * the GetCurrentProfile dispatch call returns.
     */
    fun setup() {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.GetCurrentProfile)
            store.dispatch(BladeEditorAction.LoadBladeLength)
        }
    }

    fun refreshStyles() {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.LoadStyles)
        }
    }

    fun setSelectedStyle(style: SaberStyle) {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.SetSelectedStyle(style))
        }
    }

    fun setBladeLength(length: Int) {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.SetBladeLength(length))
        }
    }

    fun applyBladeLength() {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.ApplyBladeLength)
        }
    }

    fun setStylesTab(tab: StylesTab) {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.SetStylesTab(tab))
        }
    }

    fun deleteStyle(style: SaberStyle) {
        viewModelScope.launch {
            store.dispatch(BladeEditorAction.DeleteStyle(style))
        }
    }
}
