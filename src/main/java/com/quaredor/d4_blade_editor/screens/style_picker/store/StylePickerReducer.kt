/*
 * Only StylesLoaded changes state, replacing the style list wholesale; LoadStyles and any other
 * action return the current state unchanged.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.store

import com.calrirel.redux.Reducer

class StylePickerReducer : Reducer<StylePickerState, StylePickerAction> {
    override fun reduce(currentState: StylePickerState, action: StylePickerAction) = when (action) {
        is StylePickerAction.StylesLoaded -> currentState.copy(
            styles = action.styles
        )

        else -> currentState
    }
}
