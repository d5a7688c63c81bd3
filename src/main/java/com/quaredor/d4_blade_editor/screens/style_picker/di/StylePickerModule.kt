/*
 * Builds the style picker's store for Dagger: it starts from an empty StylePickerState, reduces
 * with StylePickerReducer, and lists logging ahead of the injected StylePickerMiddleware.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.di

import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerAction
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerReducer
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerState
import com.quaredor.d4_blade_editor.screens.style_picker.store.middleware.StylePickerMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class StylePickerModule {

    /**
     * With no scope annotation, Dagger creates a new Store for each request, while the middleware
     * it wraps stays a single shared instance.
     */
    @Provides
    fun provideStylePickerStore(
        stylePickerBLEMiddleware: StylePickerMiddleware,
    ): Store<StylePickerState, StylePickerAction> =
        Store(
            StylePickerState(),
            StylePickerReducer(),

            listOf(
                LoggingMiddleware(),
                stylePickerBLEMiddleware
            )
        )
}
