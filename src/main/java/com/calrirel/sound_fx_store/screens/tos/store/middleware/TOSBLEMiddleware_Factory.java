/*
 * Builds TOSBLEMiddleware instances for Dagger, passing each one a ServiceAgreementsService drawn
 * from a provider.
 */
package com.calrirel.sound_fx_store.screens.tos.store.middleware;

import com.galreno.remote_source.ServiceAgreementsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TOSBLEMiddleware_Factory implements Factory<TOSBLEMiddleware> {
  private final Provider<ServiceAgreementsService> remoteServiceProvider;

  public TOSBLEMiddleware_Factory(Provider<ServiceAgreementsService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public TOSBLEMiddleware get() {
    // The service is requested on each get(), so whether middlewares share one service depends on
    // that provider's scope.
    return newInstance(remoteServiceProvider.get());
  }

  public static TOSBLEMiddleware_Factory create(
      Provider<ServiceAgreementsService> remoteServiceProvider) {
    return new TOSBLEMiddleware_Factory(remoteServiceProvider);
  }

  /**
   * Calls the constructor directly with a service already in hand, bypassing the provider.
   */
  public static TOSBLEMiddleware newInstance(ServiceAgreementsService remoteService) {
    return new TOSBLEMiddleware(remoteService);
  }
}
