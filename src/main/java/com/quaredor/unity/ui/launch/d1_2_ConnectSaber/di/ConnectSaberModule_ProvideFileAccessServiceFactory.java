/*
 * Supplies a FileAccessService by taking a Context from its provider and passing it to the
 * module's provideFileAccessService method.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.di;

import android.content.Context;

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.FileAccessService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectSaberModule_ProvideFileAccessServiceFactory implements Factory<FileAccessService> {
  private final ConnectSaberModule module;

  private final Provider<Context> contextProvider;

  public ConnectSaberModule_ProvideFileAccessServiceFactory(ConnectSaberModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAccessService get() {
    // The Context is fetched on each get() call, so each request goes to the module again;
    // create() and the constructor only keep the module and the provider.
    return provideFileAccessService(module, contextProvider.get());
  }

  public static ConnectSaberModule_ProvideFileAccessServiceFactory create(ConnectSaberModule module,
      Provider<Context> contextProvider) {
    return new ConnectSaberModule_ProvideFileAccessServiceFactory(module, contextProvider);
  }

  public static FileAccessService provideFileAccessService(ConnectSaberModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no caller is handed a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideFileAccessService(context));
  }
}
