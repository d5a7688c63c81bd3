/*
 * Bridges save-style actions to the styles repository: GetName feeds the staged style's name back
 * as an UpdateName dispatch for the reducer to store, and SaveStyle persists the staged style
 * under the state's current name.
 */
package com.quaredor.d4_blade_editor.screens.save_style.store.middleware

import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleAction
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleState
import com.quaredor.d4_styles_local_source.StylesRepository
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveStyleMiddleware @Inject constructor(
    private val stylesRepository: StylesRepository
) : Middleware<SaveStyleState, SaveStyleAction> {

    override suspend fun process(
        action: SaveStyleAction,
        currentState: SaveStyleState,
        store: Store<SaveStyleState, SaveStyleAction>
    ) {
        when (action) {
            is SaveStyleAction.GetName -> {
                // A null staged name ends processing with no dispatch, so the state keeps its
                // current name, which is empty at start.
                val stagedStyleName = stylesRepository.getStagedStyleName() ?:  return
                store.dispatch(SaveStyleAction.UpdateName(stagedStyleName))
            }

            is SaveStyleAction.SaveStyle -> {
                stylesRepository.saveStagedStyle(currentState.name)
            }
            else -> {}
        }
    }

}
