/*
 * Defines the actions the edit-style screen sends to its store. EditStyleReducer changes state
 * only for SetStyle, TabSelected, EffectPropertyChange, SelectStyle, SelectColour and
 * PreviewFrameChange. The other actions, such as GetStyle and the preview and saving commands,
 * reach its else branch and leave the state as it was.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.store

import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.calrirel.redux.Action

sealed class EditStyleAction : Action {
        data class GetStyle(val styleName: String?) : EditStyleAction()
        data class SetStyle(val saberStyle: SaberStyle) : EditStyleAction()
        data class TabSelected(val tab: CoreEffects) : EditStyleAction()
        /**
         * styleName is matched against the names of the BladeEffect entries in every CoreEffects
         * value.
         */
        data class SelectStyle(val styleName: String) : EditStyleAction()
        /**
         * The reducer wraps name and colour in an EffectProperty.Colour and applies it to the
         * effects of the selected tab.
         */
        data class SelectColour(val name: String, val colour: Int) : EditStyleAction()
        data class PreviewFrameChange(val frame: List<Int>) : EditStyleAction()
        data object InitPreview : EditStyleAction()
        data object ActivatePreview : EditStyleAction()
        data object StopPreview : EditStyleAction()
        data object UpdatePreview : EditStyleAction()
        data object ReplayPreview : EditStyleAction()
        data object StageStyleForSaving: EditStyleAction()
        data class EffectPropertyChange(val property: EffectProperty) : EditStyleAction()
}
