/*
 * Builds DashboardBLEMiddleware from an ISaberService and a SaberStateRepository, each pulled from
 * its own Provider when get is called. create wraps the two providers for the graph, and
 * newInstance builds directly from values that are already resolved.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardBLEMiddleware_Factory implements Factory<DashboardBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public DashboardBLEMiddleware_Factory(Provider<ISaberService> saberService,
      Provider<SaberStateRepository> saberStateRepository) {
    this.saberServiceProvider = saberService;
    this.saberStateRepositoryProvider = saberStateRepository;
  }

  @Override
  public DashboardBLEMiddleware get() {
    // Java evaluates arguments left to right, so the saber service is obtained before the
    // repository, and both are obtained before the constructor runs.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static DashboardBLEMiddleware_Factory create(Provider<ISaberService> saberService,
      Provider<SaberStateRepository> saberStateRepository) {
    return new DashboardBLEMiddleware_Factory(saberService, saberStateRepository);
  }

  public static DashboardBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new DashboardBLEMiddleware(saberService, saberStateRepository);
  }
}
