/*
 * Supplies a DataStoreService to Dagger. It reads a Context from its provider and passes it to
 * provideLocalDataStore on the LocalDataStoreModule singleton. Each get call asks the provider and
 * the module again, and nothing is cached here.
 */
package com.quaredor.local_data_store_source.di;

import android.content.Context;

import com.quaredor.local_data_store_source.DataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataStoreModule_ProvideLocalDataStoreFactory implements Factory<DataStoreService> {
  private final Provider<Context> contextProvider;

  public LocalDataStoreModule_ProvideLocalDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreService get() {
    return provideLocalDataStore(contextProvider.get());
  }

  public static LocalDataStoreModule_ProvideLocalDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new LocalDataStoreModule_ProvideLocalDataStoreFactory(contextProvider);
  }

  public static DataStoreService provideLocalDataStore(Context context) {
    // The static path lets callers build the service without a factory object. A null from the
    // module is turned into an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(LocalDataStoreModule.INSTANCE.provideLocalDataStore(context));
  }
}
