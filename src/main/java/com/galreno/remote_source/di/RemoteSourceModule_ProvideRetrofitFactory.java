/*
 * Supplies Retrofit through the module's parameterless provideRetrofit; because the factory has no
 * dependencies, one shared factory object serves every create() call.
 */
package com.galreno.remote_source.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static RemoteSourceModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(RemoteSourceModule.INSTANCE.provideRetrofit());
  }

  /**
   * JVM class initialization makes this single factory lazy and thread-safe; each get() still
   * calls the module again.
   */
  private static final class InstanceHolder {
    private static final RemoteSourceModule_ProvideRetrofitFactory INSTANCE = new RemoteSourceModule_ProvideRetrofitFactory();
  }
}
