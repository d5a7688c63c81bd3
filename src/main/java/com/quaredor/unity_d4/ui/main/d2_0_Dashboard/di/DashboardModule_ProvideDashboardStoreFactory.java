/*
 * Supplies the dashboard Store by delegating to DashboardModule.provideDashboardStore with a
 * DashboardBLEMiddleware taken from a Provider, and rejects a null result. The factory keeps the
 * module instance and the middleware provider. get() resolves the middleware and forwards both to
 * the static provideDashboardStore, which can also be called directly with arguments that are
 * already built.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.di;

import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardAction;
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState;
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.middleware.DashboardBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardStoreFactory implements Factory<Store<DashboardState, DashboardAction>> {
  private final DashboardModule module;

  private final Provider<DashboardBLEMiddleware> dashboardBLEMiddlewareProvider;

  public DashboardModule_ProvideDashboardStoreFactory(DashboardModule module,
      Provider<DashboardBLEMiddleware> dashboardBLEMiddlewareProvider) {
    this.module = module;
    this.dashboardBLEMiddlewareProvider = dashboardBLEMiddlewareProvider;
  }

  @Override
  public Store<DashboardState, DashboardAction> get() {
    // The middleware provider is resolved on every get(), before the module method runs.
    return provideDashboardStore(module, dashboardBLEMiddlewareProvider.get());
  }

  public static DashboardModule_ProvideDashboardStoreFactory create(DashboardModule module,
      Provider<DashboardBLEMiddleware> dashboardBLEMiddlewareProvider) {
    return new DashboardModule_ProvideDashboardStoreFactory(module, dashboardBLEMiddlewareProvider);
  }

  public static Store<DashboardState, DashboardAction> provideDashboardStore(DashboardModule instance,
      DashboardBLEMiddleware dashboardBLEMiddleware) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardStore(dashboardBLEMiddleware));
  }
}
