/*
 * Constructs DeviceTypeBLEMiddleware from a saber service and a saber state repository, each
 * obtained through a Provider. get() resolves both and passes them to newInstance, which calls the
 * constructor, while create() builds the factory from the providers.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTypeBLEMiddleware_Factory implements Factory<DeviceTypeBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public DeviceTypeBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public DeviceTypeBLEMiddleware get() {
    // Both providers are resolved on every call, saber service first, so each get() constructs a
    // new middleware. Unlike the dashboard middleware, no data store service is needed.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static DeviceTypeBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new DeviceTypeBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static DeviceTypeBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new DeviceTypeBLEMiddleware(saberService, saberStateRepository);
  }
}
