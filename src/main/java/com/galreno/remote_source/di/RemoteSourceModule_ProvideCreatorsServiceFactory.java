/*
 * Builds a CreatorsService for dependency injection by feeding a Retrofit from the injected
 * provider into the module's provideCreatorsService method.
 */
package com.galreno.remote_source.di;

import com.galreno.remote_source.CreatorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideCreatorsServiceFactory implements Factory<CreatorsService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvideCreatorsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreatorsService get() {
    return provideCreatorsService(retrofitProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only wraps the provider, so no Retrofit
   * is requested until get() runs.
   */
  public static RemoteSourceModule_ProvideCreatorsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvideCreatorsServiceFactory(retrofitProvider);
  }

  public static CreatorsService provideCreatorsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.provideCreatorsService(retrofit));
  }
}
