/*
 * Supplies the Dagger binding for the preview screen's store, built from a fresh default state and
 * the preview reducer. Every dispatched action goes through the logging middleware and the
 * injected preview middleware.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.di

import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewAction
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewReducer
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewState
import com.quaredor.d4_blade_editor.screens.blade_preview.store.middleware.BladePreviewMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class BladePreviewModule {
    /**
     * The binding is unscoped, so Dagger builds a new store for each request.
     */
    @Provides
    fun provideBladePreviewStore(bladePreviewBLEMiddleware: BladePreviewMiddleware): Store<BladePreviewState, BladePreviewAction> {
        return Store(
            initialState = BladePreviewState(),
            reducer = BladePreviewReducer(),
            middlewares = listOf(LoggingMiddleware(), bladePreviewBLEMiddleware)
        )
    }
}
