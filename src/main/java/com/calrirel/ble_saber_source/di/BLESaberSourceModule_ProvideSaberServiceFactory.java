/*
 * Supplies an ISaberService to the dependency graph by asking a Provider for the IBLEManager on
 * each get() call and handing it to the module's provideSaberService method. The static
 * provideSaberService helper wraps that module call in Preconditions.checkNotNullFromProvides, so
 * a null result from the module throws at once instead of reaching the code that receives the
 * service.
 */
package com.calrirel.ble_saber_source.di;

import com.calrirel.ble.IBLEManager;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BLESaberSourceModule_ProvideSaberServiceFactory implements Factory<ISaberService> {
  private final BLESaberSourceModule module;

  private final Provider<IBLEManager> bleManagerProvider;

  public BLESaberSourceModule_ProvideSaberServiceFactory(BLESaberSourceModule module,
      Provider<IBLEManager> bleManagerProvider) {
    this.module = module;
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public ISaberService get() {
    // The manager is fetched from its Provider on every call, so whether services share one
    // manager depends on how the IBLEManager binding is scoped.
    return provideSaberService(module, bleManagerProvider.get());
  }

  public static BLESaberSourceModule_ProvideSaberServiceFactory create(BLESaberSourceModule module,
      Provider<IBLEManager> bleManagerProvider) {
    return new BLESaberSourceModule_ProvideSaberServiceFactory(module, bleManagerProvider);
  }

  public static ISaberService provideSaberService(BLESaberSourceModule instance,
      IBLEManager bleManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaberService(bleManager));
  }
}
