/*
 * Builds the SaberChanges redux Store by taking a SaberChangesMiddleware from its provider and
 * passing it to SaberChangesModule.provideSaberChangesStore, which holds the store setup. get()
 * and the static provideSaberChangesStore end in the same module call. The static method serves
 * callers that already hold a middleware.
 */
package com.quaredor.d4_changes.di;

import com.quaredor.d4_changes.store.SaberChangesAction;
import com.quaredor.d4_changes.store.SaberChangesState;
import com.quaredor.d4_changes.store.middleware.SaberChangesMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaberChangesModule_ProvideSaberChangesStoreFactory implements Factory<Store<SaberChangesState, SaberChangesAction>> {
  private final SaberChangesModule module;

  private final Provider<SaberChangesMiddleware> middlewareProvider;

  public SaberChangesModule_ProvideSaberChangesStoreFactory(SaberChangesModule module,
      Provider<SaberChangesMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SaberChangesState, SaberChangesAction> get() {
    // The middleware provider is queried on every get(). Each new store gets whatever middleware
    // instance that binding yields.
    return provideSaberChangesStore(module, middlewareProvider.get());
  }

  public static SaberChangesModule_ProvideSaberChangesStoreFactory create(SaberChangesModule module,
      Provider<SaberChangesMiddleware> middlewareProvider) {
    return new SaberChangesModule_ProvideSaberChangesStoreFactory(module, middlewareProvider);
  }

  public static Store<SaberChangesState, SaberChangesAction> provideSaberChangesStore(
      SaberChangesModule instance, SaberChangesMiddleware middleware) {
    // Throws instead of passing a null store into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSaberChangesStore(middleware));
  }
}
