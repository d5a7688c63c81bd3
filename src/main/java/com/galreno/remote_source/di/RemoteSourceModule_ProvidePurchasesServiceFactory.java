/*
 * Builds a PurchasesService for dependency injection: get() resolves Retrofit through the stored
 * provider, then the module's providePurchasesService turns it into the service.
 */
package com.galreno.remote_source.di;

import com.galreno.remote_source.PurchasesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvidePurchasesServiceFactory implements Factory<PurchasesService> {
  /**
   * Stored as a provider rather than a Retrofit, so the dependency is resolved at each get() and
   * not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvidePurchasesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchasesService get() {
    return providePurchasesService(retrofitProvider.get());
  }

  public static RemoteSourceModule_ProvidePurchasesServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvidePurchasesServiceFactory(retrofitProvider);
  }

  public static PurchasesService providePurchasesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.providePurchasesService(retrofit));
  }
}
