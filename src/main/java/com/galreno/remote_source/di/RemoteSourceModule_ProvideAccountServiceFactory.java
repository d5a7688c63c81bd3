/*
 * Builds an AccountService for dependency injection: get() pulls a Retrofit from the stored
 * provider and passes it to the module's provideAccountService, and checkNotNullFromProvides
 * throws if that result is null.
 */
package com.galreno.remote_source.di;

import com.galreno.remote_source.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvideAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // The provider is asked on every call, so this factory caches neither the Retrofit nor the
    // service.
    return provideAccountService(retrofitProvider.get());
  }

  public static RemoteSourceModule_ProvideAccountServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvideAccountServiceFactory(retrofitProvider);
  }

  public static AccountService provideAccountService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.provideAccountService(retrofit));
  }
}
