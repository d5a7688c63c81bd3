/*
 * Wraps the module's StoreService method as a Dagger Factory. get takes a Retrofit from the
 * injected provider on every call and passes it to provideStoreService, which calls the module
 * singleton and passes the result through a non-null check.
 */
package com.galreno.remote_source.di;

import com.galreno.remote_source.StoreService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StoreService through RemoteSourceModule.INSTANCE from the shared Retrofit.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteSourceModule_ProvideStoreServiceFactory implements Factory<StoreService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvideStoreServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    return provideStoreService(retrofitProvider.get());
  }

  public static RemoteSourceModule_ProvideStoreServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvideStoreServiceFactory(retrofitProvider);
  }

  public static StoreService provideStoreService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null StoreService.
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.provideStoreService(retrofit));
  }
}
