/*
 * Builds a DashboardViewModel by taking a dashboard Store from the held Provider and passing it to
 * the constructor. create wraps a Provider once for the graph, and newInstance builds directly
 * from a Store that has already been resolved.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard;

import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardAction;
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Holds the Provider itself rather than a Store, so the Store is looked up only when a ViewModel
   * is requested.
   */
  private final Provider<Store<DashboardState, DashboardAction>> storeProvider;

  public DashboardViewModel_Factory(Provider<Store<DashboardState, DashboardAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call asks the provider again, so whether ViewModels share one Store depends on how that
    // Provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<Store<DashboardState, DashboardAction>> storeProvider) {
    return new DashboardViewModel_Factory(storeProvider);
  }

  public static DashboardViewModel newInstance(
      Store<DashboardState, DashboardAction> store) {
    return new DashboardViewModel(store);
  }
}
