/*
 * Supplies the colour picker screen's Redux store to the Dagger graph. get() asks its provider for
 * a ColourPickerMiddleware on each call and passes it, together with the stored module, to the
 * module's provideColourPickerStore method. The static provideColourPickerStore makes that call
 * and checks the result with Preconditions.checkNotNullFromProvides. A null from the module method
 * therefore fails at injection time.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.di;

import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerAction;
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerState;
import com.quaredor.d4_blade_editor.screens.colour_picker.store.middleware.ColourPickerMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColourPickerModule_ProvideColourPickerStoreFactory implements Factory<Store<ColourPickerState, ColourPickerAction>> {
  private final ColourPickerModule module;

  /**
   * This provider is resolved again on every get(). Whether stores share a middleware depends on
   * the scope of this binding.
   */
  private final Provider<ColourPickerMiddleware> colourPickerBLEMiddlewareProvider;

  public ColourPickerModule_ProvideColourPickerStoreFactory(ColourPickerModule module,
      Provider<ColourPickerMiddleware> colourPickerBLEMiddlewareProvider) {
    this.module = module;
    this.colourPickerBLEMiddlewareProvider = colourPickerBLEMiddlewareProvider;
  }

  @Override
  public Store<ColourPickerState, ColourPickerAction> get() {
    return provideColourPickerStore(module, colourPickerBLEMiddlewareProvider.get());
  }

  public static ColourPickerModule_ProvideColourPickerStoreFactory create(
      ColourPickerModule module,
      Provider<ColourPickerMiddleware> colourPickerBLEMiddlewareProvider) {
    return new ColourPickerModule_ProvideColourPickerStoreFactory(module, colourPickerBLEMiddlewareProvider);
  }

  public static Store<ColourPickerState, ColourPickerAction> provideColourPickerStore(
      ColourPickerModule instance, ColourPickerMiddleware colourPickerBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideColourPickerStore(colourPickerBLEMiddleware));
  }
}
