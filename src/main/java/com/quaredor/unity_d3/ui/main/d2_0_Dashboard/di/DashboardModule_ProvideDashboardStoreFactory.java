/*
 * Supplies the dashboard Store for Dagger. On each get it resolves a DashboardBLEMiddleware from
 * its Provider and hands it to provideDashboardStore on the held DashboardModule. The static
 * provideDashboardStore passes the result through Preconditions.checkNotNullFromProvides, so a
 * null Store raises an exception here instead of reaching consumers such as the ViewModel factory.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard.di;

import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardAction;
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState;
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.middleware.DashboardBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardStoreFactory implements Factory<Store<DashboardState, DashboardAction>> {
  /**
   * The module instance is kept because provideDashboardStore is called on an instance, not
   * statically.
   */
  private final DashboardModule module;

  private final Provider<DashboardBLEMiddleware> dashboardBLEMiddlewareProvider;

  public DashboardModule_ProvideDashboardStoreFactory(DashboardModule module,
      Provider<DashboardBLEMiddleware> dashboardBLEMiddleware) {
    this.module = module;
    this.dashboardBLEMiddlewareProvider = dashboardBLEMiddleware;
  }

  @Override
  public Store<DashboardState, DashboardAction> get() {
    // A middleware is requested on every get, so each Store is built with whatever instance the
    // provider yields at that moment.
    return provideDashboardStore(module, dashboardBLEMiddlewareProvider.get());
  }

  public static DashboardModule_ProvideDashboardStoreFactory create(DashboardModule module,
      Provider<DashboardBLEMiddleware> dashboardBLEMiddleware) {
    return new DashboardModule_ProvideDashboardStoreFactory(module, dashboardBLEMiddleware);
  }

  public static Store<DashboardState, DashboardAction> provideDashboardStore(
      DashboardModule instance, DashboardBLEMiddleware dashboardBLEMiddleware) {
    // Rejects a null return from the module method instead of handing null on as a Store.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardStore(dashboardBLEMiddleware));
  }
}
