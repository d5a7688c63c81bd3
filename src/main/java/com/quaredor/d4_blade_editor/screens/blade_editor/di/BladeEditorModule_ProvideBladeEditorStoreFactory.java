/*
 * Supplies the blade editor Store by resolving a BladeEditorMiddleware from its provider and
 * passing it to the module's provideBladeEditorStore. Its type matches the Store provider that the
 * view model supplier takes, so it links the middleware to the view model. Nothing is cached here,
 * and every get call asks the module for a new store unless the providers are scoped.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.di;

import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction;
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState;
import com.quaredor.d4_blade_editor.screens.blade_editor.store.middleware.BladeEditorMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BladeEditorModule_ProvideBladeEditorStoreFactory implements Factory<Store<BladeEditorState, BladeEditorAction>> {
  private final BladeEditorModule module;

  private final Provider<BladeEditorMiddleware> bladeEditorBLEMiddlewareProvider;

  public BladeEditorModule_ProvideBladeEditorStoreFactory(BladeEditorModule module,
      Provider<BladeEditorMiddleware> bladeEditorBLEMiddlewareProvider) {
    this.module = module;
    this.bladeEditorBLEMiddlewareProvider = bladeEditorBLEMiddlewareProvider;
  }

  @Override
  public Store<BladeEditorState, BladeEditorAction> get() {
    // The middleware is resolved before the module call, so any failure in building it surfaces
    // here first.
    return provideBladeEditorStore(module, bladeEditorBLEMiddlewareProvider.get());
  }

  public static BladeEditorModule_ProvideBladeEditorStoreFactory create(BladeEditorModule module,
      Provider<BladeEditorMiddleware> bladeEditorBLEMiddlewareProvider) {
    return new BladeEditorModule_ProvideBladeEditorStoreFactory(module, bladeEditorBLEMiddlewareProvider);
  }

  public static Store<BladeEditorState, BladeEditorAction> provideBladeEditorStore(
      BladeEditorModule instance, BladeEditorMiddleware bladeEditorBLEMiddleware) {
    // Throws if the module returns a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideBladeEditorStore(bladeEditorBLEMiddleware));
  }
}
