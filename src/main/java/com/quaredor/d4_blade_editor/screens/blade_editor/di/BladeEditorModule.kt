/*
 * Builds the blade editor's Redux store for Dagger injection. The store starts from a default
 * BladeEditorState and reduces with BladeEditorReducer. Its middleware list puts LoggingMiddleware
 * ahead of the injected BladeEditorMiddleware.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.di

import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorReducer
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState
import com.quaredor.d4_blade_editor.screens.blade_editor.store.middleware.BladeEditorMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class BladeEditorModule {

    /**
     * This binding is unscoped, so Dagger calls it on each injection, and each call builds a
     * separate Store with its own state.
     */
    @Provides
    fun provideBladeEditorStore(
        bladeEditorBLEMiddleware: BladeEditorMiddleware
    ): Store<BladeEditorState, BladeEditorAction> =
        Store(
            BladeEditorState(),
            BladeEditorReducer(),
            listOf(
                LoggingMiddleware(),
                bladeEditorBLEMiddleware
            )
        )
}
