/*
 * Wires the save-style store for Dagger from an empty state, the name reducer and a middleware
 * list of logging then the repository-backed save-style middleware.
 */
package com.quaredor.d4_blade_editor.screens.save_style.di

import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleAction
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleReducer
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleState
import com.quaredor.d4_blade_editor.screens.save_style.store.middleware.SaveStyleMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class SaveStyleModule {

    /**
     * Unscoped, so each injection gets a new store; the singleton middleware is shared across
     * them.
     */
    @Provides
    fun provideSaveStyleStore(
        saveStyleBLEMiddleware: SaveStyleMiddleware
    ): Store<SaveStyleState, SaveStyleAction> {
        return Store(
            SaveStyleState(),
            SaveStyleReducer(),
            listOf(
                LoggingMiddleware(),
                saveStyleBLEMiddleware
            )
        )
    }

}
