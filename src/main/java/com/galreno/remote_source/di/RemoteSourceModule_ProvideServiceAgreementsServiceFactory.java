/*
 * Builds a ServiceAgreementsService for dependency injection by passing the Retrofit from the
 * injected provider to the module's provideServiceAgreementsService method.
 */
package com.galreno.remote_source.di;

import com.galreno.remote_source.ServiceAgreementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideServiceAgreementsServiceFactory implements Factory<ServiceAgreementsService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvideServiceAgreementsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceAgreementsService get() {
    // Retrofit is fetched from the provider on each call; this class stores no service, so any
    // reuse depends on the provider's or the caller's scoping.
    return provideServiceAgreementsService(retrofitProvider.get());
  }

  public static RemoteSourceModule_ProvideServiceAgreementsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvideServiceAgreementsServiceFactory(retrofitProvider);
  }

  public static ServiceAgreementsService provideServiceAgreementsService(Retrofit retrofit) {
    // Throws instead of returning null if the module yields no service.
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.provideServiceAgreementsService(retrofit));
  }
}
