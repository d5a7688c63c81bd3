/*
 * Supplies the PP screen's redux store to the dependency graph. The constructor and create() only
 * keep the module and the middleware provider. Each get() looks up a middleware and passes it
 * through providePPStore to the module.
 */
package com.calrirel.sound_fx_store.screens.pp.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.pp.store.PPAction;
import com.calrirel.sound_fx_store.screens.pp.store.PPState;
import com.calrirel.sound_fx_store.screens.pp.store.middleware.PPBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PPModule_ProvidePPStoreFactory implements Factory<Store<PPState, PPAction>> {
  private final PPModule module;

  private final Provider<PPBLEMiddleware> ppBLEMiddlewareProvider;

  public PPModule_ProvidePPStoreFactory(PPModule module,
      Provider<PPBLEMiddleware> ppBLEMiddlewareProvider) {
    this.module = module;
    this.ppBLEMiddlewareProvider = ppBLEMiddlewareProvider;
  }

  @Override
  public Store<PPState, PPAction> get() {
    // The middleware provider is asked on every call, so whether stores share one middleware
    // depends on how that binding is scoped.
    return providePPStore(module, ppBLEMiddlewareProvider.get());
  }

  public static PPModule_ProvidePPStoreFactory create(PPModule module,
      Provider<PPBLEMiddleware> ppBLEMiddlewareProvider) {
    return new PPModule_ProvidePPStoreFactory(module, ppBLEMiddlewareProvider);
  }

  public static Store<PPState, PPAction> providePPStore(PPModule instance,
      PPBLEMiddleware ppBLEMiddleware) {
    // A null store from the module method becomes an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePPStore(ppBLEMiddleware));
  }
}
