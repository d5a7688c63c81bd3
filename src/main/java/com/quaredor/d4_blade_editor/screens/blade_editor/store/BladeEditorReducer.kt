/*
 * Turns each blade editor action into a new state built with copy. For any action it does not
 * handle, it returns the incoming state unchanged. The selected style is derived when a style list
 * arrives, using whatever currentProfileIndex the state holds at that moment. So SetCurrentProfile
 * should be reduced before SetCustomStyles and SetPresetStyles, and custom styles before presets,
 * for the selection to reflect both lists.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.store

import androidx.compose.runtime.toMutableStateList

import com.calrirel.redux.Reducer

class BladeEditorReducer : Reducer<BladeEditorState, BladeEditorAction> {
    override fun reduce(currentState: BladeEditorState, action: BladeEditorAction): BladeEditorState {
        // newState starts as currentState, so unhandled actions return the same instance.
        var newState = currentState

       if (action is BladeEditorAction.SetCurrentProfile) {
            newState = newState.copy(
                currentProfile = action.profile,
                currentProfileIndex = action.profileIndex
            )
        } else if (action is BladeEditorAction.SetBladeLength) {
            newState = newState.copy(bladeLength = action.length)
        } else if (action is BladeEditorAction.SetCustomStyles) {
           // Replaces selectedStyle with the first style selected for the current profile, or null
           // if there is none.
           return newState.copy(
               customStyles = action.styles.toMutableStateList(),
               selectedStyle = action.styles.find {
                   // For example, with currentProfileIndex 2, a style whose selectedForProfiles
                   // holds 0 and 2 is selected, and the first such style wins.
                   it.selectedForProfiles.contains(newState.currentProfileIndex)
               }
           )
        } else if (action is BladeEditorAction.SetPresetStyles) {
            // Presets come after the custom styles, so a custom selection stays when no preset is
            // selected for the current profile.
            return newState.copy(
                presetStyles = action.styles.toMutableStateList(),
                selectedStyle = action.styles.find {
                    it.selectedForProfiles.contains(newState.currentProfileIndex)
                } ?: newState.selectedStyle
            )
        } else if (action is BladeEditorAction.SetStylesTab) {
            newState = newState.copy(stylesTab = action.tab)
        } else if (action is BladeEditorAction.SetSelectedStyle) {
            // The style is set as given, without checking that either list contains it.
            newState = newState.copy(selectedStyle = action.style)
        } else if (action is BladeEditorAction.DeleteStyle) {
            // Matching is by name only, and selectedStyle keeps its value even when it named the
            // removed style.
            newState = newState.copy(
                customStyles = newState.customStyles.filter { it.name != action.style.name }.toMutableStateList()
            )
        }

        return newState
    }
}
