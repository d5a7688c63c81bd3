/*
 * Supplies the DB by taking an Android Context from its provider and handing it to the module's
 * provideDB. The DB is the first link, which the DAO supplier consumes through its own
 * Provider<DB>. Each get call reaches the module again, so nothing here holds one database
 * instance across calls.
 */
package com.quaredor.d4_backups_local_source.di;

import android.content.Context;

import com.quaredor.d4_backups_local_source.db.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class D4BackupsLocalSourceModule_ProvideDBFactory implements Factory<DB> {
  private final D4BackupsLocalSourceModule module;

  private final Provider<Context> contextProvider;

  public D4BackupsLocalSourceModule_ProvideDBFactory(D4BackupsLocalSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DB get() {
    return provideDB(module, contextProvider.get());
  }

  public static D4BackupsLocalSourceModule_ProvideDBFactory create(
      D4BackupsLocalSourceModule module, Provider<Context> contextProvider) {
    return new D4BackupsLocalSourceModule_ProvideDBFactory(module, contextProvider);
  }

  public static DB provideDB(D4BackupsLocalSourceModule instance, Context context) {
    // A null result from provideDB throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideDB(context));
  }
}
