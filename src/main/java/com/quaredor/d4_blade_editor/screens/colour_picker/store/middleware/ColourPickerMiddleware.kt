/*
 * Middleware for the colour picker store, built by constructor injection with no dependencies.
 * @Singleton makes the injector share one instance. process is a suspend function that receives a
 * ColourPickerAction together with the current ColourPickerState and the store it runs in.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.store.middleware

import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerAction
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerState
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColourPickerMiddleware @Inject constructor(

) : Middleware<ColourPickerState, ColourPickerAction> {
    override suspend fun process(
        action: ColourPickerAction,
        currentState: ColourPickerState,
        store: Store<ColourPickerState, ColourPickerAction>
    ) {


    }
}
