/*
 * Supplies the blade preview screen's Redux store to the Dagger graph. get() asks its provider for
 * a middleware on each call and passes it, together with the stored module, to the module's own
 * provideBladePreviewStore method. The static provideBladePreviewStore makes that call and passes
 * the result through Preconditions.checkNotNullFromProvides. A null returned from the module
 * method therefore fails at injection time instead of surfacing later inside the screen.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.di;

import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewAction;
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewState;
import com.quaredor.d4_blade_editor.screens.blade_preview.store.middleware.BladePreviewMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BladePreviewModule_ProvideBladePreviewStoreFactory implements Factory<Store<BladePreviewState, BladePreviewAction>> {
  private final BladePreviewModule module;

  /**
   * This provider is resolved again on every get(). Whether two stores share one middleware
   * depends on the scope of the binding behind this provider.
   */
  private final Provider<BladePreviewMiddleware> bladePreviewBLEMiddlewareProvider;

  public BladePreviewModule_ProvideBladePreviewStoreFactory(BladePreviewModule module,
      Provider<BladePreviewMiddleware> bladePreviewBLEMiddlewareProvider) {
    this.module = module;
    this.bladePreviewBLEMiddlewareProvider = bladePreviewBLEMiddlewareProvider;
  }

  @Override
  public Store<BladePreviewState, BladePreviewAction> get() {
    return provideBladePreviewStore(module, bladePreviewBLEMiddlewareProvider.get());
  }

  public static BladePreviewModule_ProvideBladePreviewStoreFactory create(BladePreviewModule module,
      Provider<BladePreviewMiddleware> bladePreviewBLEMiddlewareProvider) {
    return new BladePreviewModule_ProvideBladePreviewStoreFactory(module, bladePreviewBLEMiddlewareProvider);
  }

  public static Store<BladePreviewState, BladePreviewAction> provideBladePreviewStore(
      BladePreviewModule instance, BladePreviewMiddleware bladePreviewBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideBladePreviewStore(bladePreviewBLEMiddleware));
  }
}
