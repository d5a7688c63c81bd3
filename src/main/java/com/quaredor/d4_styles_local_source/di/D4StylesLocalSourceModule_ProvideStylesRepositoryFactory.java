/*
 * Supplies StylesRepository at the end of the chain DB, then DAO, then repository: get takes a
 * SaberStyleDao from daoProvider and passes it to the module's provideStylesRepository. The static
 * create and provideStylesRepository let a caller build the factory or call the module method
 * directly. Nothing is cached, so each get builds through the module again.
 */
package com.quaredor.d4_styles_local_source.di;

import com.quaredor.d4_styles_local_source.StylesRepository;
import com.quaredor.d4_styles_local_source.db.SaberStyleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StylesRepository over the saved-style DAO.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class D4StylesLocalSourceModule_ProvideStylesRepositoryFactory implements Factory<StylesRepository> {
  private final D4StylesLocalSourceModule module;

  private final Provider<SaberStyleDao> daoProvider;

  public D4StylesLocalSourceModule_ProvideStylesRepositoryFactory(D4StylesLocalSourceModule module, Provider<SaberStyleDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public StylesRepository get() {
    return provideStylesRepository(module, daoProvider.get());
  }

  public static D4StylesLocalSourceModule_ProvideStylesRepositoryFactory create(D4StylesLocalSourceModule module, Provider<SaberStyleDao> daoProvider) {
    return new D4StylesLocalSourceModule_ProvideStylesRepositoryFactory(module, daoProvider);
  }

  public static StylesRepository provideStylesRepository(D4StylesLocalSourceModule instance, SaberStyleDao dao) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideStylesRepository(dao));
  }
}
