/*
 * Supplies the terms-of-service screen's Store to Dagger by handing a TOSBLEMiddleware from a
 * provider to TOSModule.provideTOSStore, which holds the actual construction logic.
 */
package com.calrirel.sound_fx_store.screens.tos.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.tos.store.TOSAction;
import com.calrirel.sound_fx_store.screens.tos.store.TOSState;
import com.calrirel.sound_fx_store.screens.tos.store.middleware.TOSBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TOSModule_ProvideTOSStoreFactory implements Factory<Store<TOSState, TOSAction>> {
  private final TOSModule module;

  private final Provider<TOSBLEMiddleware> tosBLEMiddlewareProvider;

  public TOSModule_ProvideTOSStoreFactory(TOSModule module,
      Provider<TOSBLEMiddleware> tosBLEMiddlewareProvider) {
    this.module = module;
    this.tosBLEMiddlewareProvider = tosBLEMiddlewareProvider;
  }

  @Override
  public Store<TOSState, TOSAction> get() {
    // Each get() asks the provider for a middleware and calls the module method again, and this
    // class keeps no instance, so any reuse of a store must come from the component that wraps
    // this factory.
    return provideTOSStore(module, tosBLEMiddlewareProvider.get());
  }

  public static TOSModule_ProvideTOSStoreFactory create(TOSModule module,
      Provider<TOSBLEMiddleware> tosBLEMiddlewareProvider) {
    return new TOSModule_ProvideTOSStoreFactory(module, tosBLEMiddlewareProvider);
  }

  public static Store<TOSState, TOSAction> provideTOSStore(TOSModule instance,
      TOSBLEMiddleware tosBLEMiddleware) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing store fails here at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideTOSStore(tosBLEMiddleware));
  }
}
