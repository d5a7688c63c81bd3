/*
 * Supplies the database to Dagger: get() takes a Context from the injected provider and passes it
 * to the module's provideDB. The static provideDB lets callers reach the same module method
 * without creating a factory.
 */
package com.quaredor.saber_state.di;

import android.content.Context;

import com.quaredor.saber_state.db.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaberStateModule_ProvideDBFactory implements Factory<DB> {
  private final SaberStateModule module;

  private final Provider<Context> contextProvider;

  public SaberStateModule_ProvideDBFactory(SaberStateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DB get() {
    return provideDB(module, contextProvider.get());
  }

  public static SaberStateModule_ProvideDBFactory create(SaberStateModule module,
      Provider<Context> contextProvider) {
    return new SaberStateModule_ProvideDBFactory(module, contextProvider);
  }

  public static DB provideDB(SaberStateModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null database.
    return Preconditions.checkNotNullFromProvides(instance.provideDB(context));
  }
}
