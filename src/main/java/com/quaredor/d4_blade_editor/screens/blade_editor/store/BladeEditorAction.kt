/*
 * Defines the closed set of actions the blade editor store accepts. BladeEditorReducer writes the
 * data carried by the Set actions and DeleteStyle into state. GetCurrentProfile, LoadBladeLength,
 * ApplyBladeLength and LoadStyles carry nothing, and the reducer leaves state unchanged for them.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.store

import com.quaredor.d4_blade_editor.screens.blade_editor.models.StylesTab
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.calrirel.redux.Action

sealed class BladeEditorAction : Action {
    data object GetCurrentProfile : BladeEditorAction()
    /**
     * The reducer matches profileIndex against each style's selectedForProfiles when style lists
     * arrive.
     */
    data class SetCurrentProfile(val profile: String, val profileIndex: Int) : BladeEditorAction()
    data object LoadBladeLength : BladeEditorAction()
    data object ApplyBladeLength : BladeEditorAction()
    data class SetBladeLength(val length: Int) : BladeEditorAction()

    data object LoadStyles : BladeEditorAction()
    data class SetCustomStyles(val styles: List<SaberStyle>) : BladeEditorAction()
    data class SetPresetStyles(val styles: List<SaberStyle>) : BladeEditorAction()
    data class SetStylesTab(val tab: StylesTab) : BladeEditorAction()

    /**
     * The reducer removes every custom style with this style's name and leaves preset styles as
     * they are.
     */
    data class DeleteStyle(val style: SaberStyle) : BladeEditorAction()

    data class SetSelectedStyle(val style: SaberStyle) : BladeEditorAction()
}
