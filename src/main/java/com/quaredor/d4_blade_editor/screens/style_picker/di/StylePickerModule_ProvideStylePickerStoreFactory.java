/*
 * Builds the style picker's redux Store for the Dagger graph. It takes a StylePickerMiddleware
 * from the injected provider and hands it to StylePickerModule.provideStylePickerStore, which
 * holds the actual store setup. The instance get() path and the static provideStylePickerStore
 * path end in the same module call. The static one lets a caller that already holds a middleware
 * skip the provider.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.di;

import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerAction;
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerState;
import com.quaredor.d4_blade_editor.screens.style_picker.store.middleware.StylePickerMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StylePickerModule_ProvideStylePickerStoreFactory implements Factory<Store<StylePickerState, StylePickerAction>> {
  private final StylePickerModule module;

  private final Provider<StylePickerMiddleware> stylePickerBLEMiddlewareProvider;

  public StylePickerModule_ProvideStylePickerStoreFactory(StylePickerModule module,
      Provider<StylePickerMiddleware> stylePickerBLEMiddlewareProvider) {
    this.module = module;
    this.stylePickerBLEMiddlewareProvider = stylePickerBLEMiddlewareProvider;
  }

  @Override
  public Store<StylePickerState, StylePickerAction> get() {
    // The middleware is requested from the provider on every get(), not once at construction.
    // Whether stores share one middleware therefore depends on how that provider is bound.
    return provideStylePickerStore(module, stylePickerBLEMiddlewareProvider.get());
  }

  public static StylePickerModule_ProvideStylePickerStoreFactory create(StylePickerModule module,
      Provider<StylePickerMiddleware> stylePickerBLEMiddlewareProvider) {
    return new StylePickerModule_ProvideStylePickerStoreFactory(module, stylePickerBLEMiddlewareProvider);
  }

  public static Store<StylePickerState, StylePickerAction> provideStylePickerStore(
      StylePickerModule instance, StylePickerMiddleware stylePickerBLEMiddleware) {
    // A null return from the module method throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStylePickerStore(stylePickerBLEMiddleware));
  }
}
