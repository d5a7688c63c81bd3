/*
 * Builds a DashboardViewModel by taking a Store of DashboardState and DashboardAction from an
 * injected Provider and passing it to the view model's constructor. create() wraps a provider,
 * get() resolves it, and newInstance() does the construction.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard;

import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardAction;
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Store<DashboardState, DashboardAction>> storeProvider;

  public DashboardViewModel_Factory(Provider<Store<DashboardState, DashboardAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Asks the provider again on every call, so each get() yields a separate view model around
    // whatever store the provider returns.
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
