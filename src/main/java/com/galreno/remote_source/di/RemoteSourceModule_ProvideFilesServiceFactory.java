/*
 * Builds a FilesService for dependency injection, turning the Retrofit from the stored provider
 * into a service through the module's provideFilesService method.
 */
package com.galreno.remote_source.di;

import com.galreno.remote_source.FilesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideFilesServiceFactory implements Factory<FilesService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvideFilesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilesService get() {
    return provideFilesService(retrofitProvider.get());
  }

  public static RemoteSourceModule_ProvideFilesServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvideFilesServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance; if the module returns null, checkNotNullFromProvides
   * throws rather than letting null into the graph.
   */
  public static FilesService provideFilesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.provideFilesService(retrofit));
  }
}
