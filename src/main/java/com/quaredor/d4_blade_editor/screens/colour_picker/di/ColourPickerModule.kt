/*
 * Builds the colour picker store from an empty initial state, the reducer and two middlewares,
 * with logging listed ahead of the injected colour picker middleware.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.di

import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerAction
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerReducer
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerState
import com.quaredor.d4_blade_editor.screens.colour_picker.store.middleware.ColourPickerMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class ColourPickerModule {

    /**
     * This is unscoped, so Dagger calls it for every injection and each consumer gets its own
     * store with fresh state.
     */
    @Provides
    fun provideColourPickerStore(
        colourPickerBLEMiddleware: ColourPickerMiddleware,
    ): Store<ColourPickerState, ColourPickerAction> {
        return Store(
            initialState = ColourPickerState(),
            reducer = ColourPickerReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                colourPickerBLEMiddleware,
            )
        )
    }
}
