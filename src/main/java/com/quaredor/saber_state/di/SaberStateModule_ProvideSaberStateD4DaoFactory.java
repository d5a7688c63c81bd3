/*
 * Supplies SaberStateD4Dao to Dagger: get() pulls a DB from the injected provider and hands it to
 * the module's provideSaberStateD4Dao. Static create and provideSaberStateD4Dao allow wiring and
 * calls without an existing instance.
 */
package com.quaredor.saber_state.di;

import com.quaredor.saber_state.db.DB;
import com.quaredor.saber_state.db.SaberStateD4Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaberStateModule_ProvideSaberStateD4DaoFactory implements Factory<SaberStateD4Dao> {
  private final SaberStateModule module;

  private final Provider<DB> dbProvider;

  public SaberStateModule_ProvideSaberStateD4DaoFactory(SaberStateModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SaberStateD4Dao get() {
    return provideSaberStateD4Dao(module, dbProvider.get());
  }

  public static SaberStateModule_ProvideSaberStateD4DaoFactory create(SaberStateModule module,
      Provider<DB> dbProvider) {
    return new SaberStateModule_ProvideSaberStateD4DaoFactory(module, dbProvider);
  }

  public static SaberStateD4Dao provideSaberStateD4Dao(SaberStateModule instance, DB db) {
    // A null DAO from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSaberStateD4Dao(db));
  }
}
