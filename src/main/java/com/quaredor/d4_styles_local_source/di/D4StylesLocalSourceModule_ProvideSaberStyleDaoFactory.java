/*
 * Hands out the saved-style DAO: get takes a DB from dbProvider and passes it to the module's
 * provideSaberStyleDao, the same path the static method offers without a factory instance. Nothing
 * is cached, so every get asks dbProvider again and calls the module method again.
 */
package com.quaredor.d4_styles_local_source.di;

import com.quaredor.d4_styles_local_source.db.DB;
import com.quaredor.d4_styles_local_source.db.SaberStyleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the saved-style DAO of the styles database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class D4StylesLocalSourceModule_ProvideSaberStyleDaoFactory implements Factory<SaberStyleDao> {
  private final D4StylesLocalSourceModule module;

  private final Provider<DB> dbProvider;

  public D4StylesLocalSourceModule_ProvideSaberStyleDaoFactory(D4StylesLocalSourceModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SaberStyleDao get() {
    // Whether one DB is shared across calls rests on dbProvider, which this line asks afresh each
    // time.
    return provideSaberStyleDao(module, dbProvider.get());
  }

  public static D4StylesLocalSourceModule_ProvideSaberStyleDaoFactory create(D4StylesLocalSourceModule module, Provider<DB> dbProvider) {
    return new D4StylesLocalSourceModule_ProvideSaberStyleDaoFactory(module, dbProvider);
  }

  public static SaberStyleDao provideSaberStyleDao(D4StylesLocalSourceModule instance, DB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaberStyleDao(db));
  }
}
