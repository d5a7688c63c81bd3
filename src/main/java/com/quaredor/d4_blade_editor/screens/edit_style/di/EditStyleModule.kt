/*
 * Supplies the Dagger binding that builds the edit-style screen's store. It starts from a default
 * EditStyleState, reduces actions with EditStyleReducer, and hands the store a LoggingMiddleware
 * and the injected EditStyleMiddleware.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.di

import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleAction
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleReducer
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleState
import com.quaredor.d4_blade_editor.screens.edit_style.store.middleware.EditStyleMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class EditStyleModule {
    /**
     * There is no scope annotation, so each injection of this store gets a new Store and a fresh
     * state.
     */
    @Provides
    fun provideEditStyleStore(
        editStyleBLEMiddleware: EditStyleMiddleware
    ): Store<EditStyleState, EditStyleAction> {
        return Store(
            EditStyleState(),
            EditStyleReducer(),
            listOf(
                LoggingMiddleware(),
                editStyleBLEMiddleware
            )
        )
    }
}
