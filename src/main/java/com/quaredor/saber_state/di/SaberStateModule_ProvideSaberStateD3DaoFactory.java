/*
 * Supplies SaberStateD3Dao to Dagger: get() pulls a DB from the injected provider and hands it to
 * the module's provideSaberStateD3Dao. Static create and provideSaberStateD3Dao allow wiring and
 * calls without an existing instance.
 */
package com.quaredor.saber_state.di;

import com.quaredor.saber_state.db.DB;
import com.quaredor.saber_state.db.SaberStateD3Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaberStateModule_ProvideSaberStateD3DaoFactory implements Factory<SaberStateD3Dao> {
  private final SaberStateModule module;

  private final Provider<DB> dbProvider;

  public SaberStateModule_ProvideSaberStateD3DaoFactory(SaberStateModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SaberStateD3Dao get() {
    return provideSaberStateD3Dao(module, dbProvider.get());
  }

  public static SaberStateModule_ProvideSaberStateD3DaoFactory create(SaberStateModule module,
      Provider<DB> dbProvider) {
    return new SaberStateModule_ProvideSaberStateD3DaoFactory(module, dbProvider);
  }

  public static SaberStateD3Dao provideSaberStateD3Dao(SaberStateModule instance, DB db) {
    // A null DAO from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSaberStateD3Dao(db));
  }
}
