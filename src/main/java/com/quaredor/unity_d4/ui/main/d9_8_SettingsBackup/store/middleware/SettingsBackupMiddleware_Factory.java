/*
 * Builds SettingsBackupMiddleware for Dagger from four dependencies: the saber service, the saber
 * state repository, the backups repository and the data store service. The constructor only stores
 * their providers. get resolves all four and passes them to newInstance, which calls the
 * middleware constructor.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware;

import com.quaredor.d4_backups_local_source.BackupsRepository;
import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBackupMiddleware_Factory implements Factory<SettingsBackupMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<BackupsRepository> backupsRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  /**
   * Nothing is resolved here, so building the factory creates none of the dependencies until get
   * is called.
   */
  public SettingsBackupMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<BackupsRepository> backupsRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.backupsRepositoryProvider = backupsRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SettingsBackupMiddleware get() {
    // The four providers are called left to right on every get, and the arguments follow the
    // constructor's parameter order. Because each has a distinct type, a wrong order would not
    // compile.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), backupsRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static SettingsBackupMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<BackupsRepository> backupsRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new SettingsBackupMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, backupsRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding the four objects can build the
   * middleware without any providers.
   */
  public static SettingsBackupMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, BackupsRepository backupsRepository,
      DataStoreService dataStoreService) {
    return new SettingsBackupMiddleware(saberService, saberStateRepository, backupsRepository, dataStoreService);
  }
}
