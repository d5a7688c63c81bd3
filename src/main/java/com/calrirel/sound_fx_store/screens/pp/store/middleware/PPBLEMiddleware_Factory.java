/*
 * Creates PPBLEMiddleware objects from a ServiceAgreementsService. get() reads the service from
 * its provider at call time and hands it to newInstance, which calls the middleware constructor.
 */
package com.calrirel.sound_fx_store.screens.pp.store.middleware;

import com.galreno.remote_source.ServiceAgreementsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PPBLEMiddleware_Factory implements Factory<PPBLEMiddleware> {
  private final Provider<ServiceAgreementsService> remoteServiceProvider;

  public PPBLEMiddleware_Factory(Provider<ServiceAgreementsService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public PPBLEMiddleware get() {
    // The service is resolved here, not in the constructor, so building the factory does not
    // require the service yet.
    return newInstance(remoteServiceProvider.get());
  }

  public static PPBLEMiddleware_Factory create(
      Provider<ServiceAgreementsService> remoteServiceProvider) {
    return new PPBLEMiddleware_Factory(remoteServiceProvider);
  }

  public static PPBLEMiddleware newInstance(ServiceAgreementsService remoteService) {
    return new PPBLEMiddleware(remoteService);
  }
}
