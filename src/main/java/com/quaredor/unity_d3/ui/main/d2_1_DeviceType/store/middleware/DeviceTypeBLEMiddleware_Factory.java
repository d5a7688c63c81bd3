/*
 * Builds DeviceTypeBLEMiddleware from an ISaberService and a SaberStateRepository, each taken from
 * its own Provider at get time. create wraps the two providers for the graph, and newInstance
 * constructs directly from values that are already resolved.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTypeBLEMiddleware_Factory implements Factory<DeviceTypeBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public DeviceTypeBLEMiddleware_Factory(Provider<ISaberService> saberService,
      Provider<SaberStateRepository> saberStateRepository) {
    this.saberServiceProvider = saberService;
    this.saberStateRepositoryProvider = saberStateRepository;
  }

  @Override
  public DeviceTypeBLEMiddleware get() {
    // Arguments are evaluated left to right, so the service is obtained before the repository, and
    // both are obtained before construction.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static DeviceTypeBLEMiddleware_Factory create(Provider<ISaberService> saberService,
      Provider<SaberStateRepository> saberStateRepository) {
    return new DeviceTypeBLEMiddleware_Factory(saberService, saberStateRepository);
  }

  public static DeviceTypeBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new DeviceTypeBLEMiddleware(saberService, saberStateRepository);
  }
}
