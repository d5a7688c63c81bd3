/*
 * Supplies the blaster-mode Store to Dagger by pairing a fixed BlasterModeModule with a provider
 * of BlasterModeMiddleware. Each get() first pulls a middleware from that provider, then hands it
 * with the module to the static provideBlasterModeStore, which calls the module method and rejects
 * a null result. The static create and provideBlasterModeStore let callers build the factory or
 * the store without an existing instance.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.di;

import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeAction;
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeState;
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.middleware.BlasterModeMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlasterModeModule_ProvideBlasterModeStoreFactory implements Factory<Store<BlasterModeState, BlasterModeAction>> {
  private final BlasterModeModule module;

  private final Provider<BlasterModeMiddleware> middlewareProvider;

  public BlasterModeModule_ProvideBlasterModeStoreFactory(BlasterModeModule module,
      Provider<BlasterModeMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  /**
   * Calls middlewareProvider.get() on every request, so whether stores share one middleware
   * depends on that provider's binding, not on this class.
   */
  @Override
  public Store<BlasterModeState, BlasterModeAction> get() {
    return provideBlasterModeStore(module, middlewareProvider.get());
  }

  public static BlasterModeModule_ProvideBlasterModeStoreFactory create(BlasterModeModule module,
      Provider<BlasterModeMiddleware> middlewareProvider) {
    return new BlasterModeModule_ProvideBlasterModeStoreFactory(module, middlewareProvider);
  }

  public static Store<BlasterModeState, BlasterModeAction> provideBlasterModeStore(
      BlasterModeModule instance, BlasterModeMiddleware middleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlasterModeStore(middleware));
  }
}
