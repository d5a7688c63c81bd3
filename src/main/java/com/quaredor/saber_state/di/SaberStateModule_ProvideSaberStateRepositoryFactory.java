/*
 * Builds the saber state repository for Dagger from two DAOs. Each get() asks both DAO providers
 * for a value, D3 first and then D4, and passes them to the module's provideSaberStateRepository.
 * Whether those calls return shared or new DAOs depends on the providers passed in. The static
 * create and provideSaberStateRepository let callers wire or invoke the module method without an
 * existing factory instance.
 */
package com.quaredor.saber_state.di;

import com.quaredor.saber_state.SaberStateRepository;
import com.quaredor.saber_state.db.SaberStateD3Dao;
import com.quaredor.saber_state.db.SaberStateD4Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaberStateModule_ProvideSaberStateRepositoryFactory implements Factory<SaberStateRepository> {
  private final SaberStateModule module;

  private final Provider<SaberStateD3Dao> d3DaoProvider;

  private final Provider<SaberStateD4Dao> d4DaoProvider;

  public SaberStateModule_ProvideSaberStateRepositoryFactory(SaberStateModule module,
      Provider<SaberStateD3Dao> d3DaoProvider, Provider<SaberStateD4Dao> d4DaoProvider) {
    this.module = module;
    this.d3DaoProvider = d3DaoProvider;
    this.d4DaoProvider = d4DaoProvider;
  }

  @Override
  public SaberStateRepository get() {
    // Arguments are evaluated left to right, so the D3 provider is called before the D4 provider.
    return provideSaberStateRepository(module, d3DaoProvider.get(), d4DaoProvider.get());
  }

  public static SaberStateModule_ProvideSaberStateRepositoryFactory create(
      SaberStateModule module, Provider<SaberStateD3Dao> d3DaoProvider,
      Provider<SaberStateD4Dao> d4DaoProvider) {
    return new SaberStateModule_ProvideSaberStateRepositoryFactory(module, d3DaoProvider, d4DaoProvider);
  }

  public static SaberStateRepository provideSaberStateRepository(SaberStateModule instance,
      SaberStateD3Dao d3Dao, SaberStateD4Dao d4Dao) {
    // A null repository from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSaberStateRepository(d3Dao, d4Dao));
  }
}
