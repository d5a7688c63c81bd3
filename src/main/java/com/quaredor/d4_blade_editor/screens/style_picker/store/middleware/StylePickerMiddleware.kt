/*
 * Turns a LoadStyles request into a StylesLoaded action. It finds the CoreEffects enum entry whose
 * name exactly equals the requested name and dispatches that entry's effects back into the store,
 * where the reducer saves them as the new list.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.store.middleware

import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerAction
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerState
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StylePickerMiddleware @Inject constructor() : Middleware<StylePickerState, StylePickerAction> {

    override suspend fun process(
        action: StylePickerAction,
        currentState: StylePickerState,
        store: Store<StylePickerState, StylePickerAction>
    ) {

        when (action) {
            is StylePickerAction.LoadStyles -> {
                val coreEffect = CoreEffects.entries.firstOrNull { it.name == action.coreEffectName }
                // An unknown name dispatches nothing, so the previous style list stays in place.
                coreEffect?.effects?.let {
                    store.dispatch(StylePickerAction.StylesLoaded(it))
                }
            }

            else -> {}
        }
    }
}
