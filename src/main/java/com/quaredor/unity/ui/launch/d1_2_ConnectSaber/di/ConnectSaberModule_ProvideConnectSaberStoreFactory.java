/*
 * Supplies the connect-saber Redux store: get() takes a ConnectSaberMiddleware from its provider
 * and passes it, with the module instance, to the static provideConnectSaberStore. That static
 * method calls the module's own store method and can be used directly without building a factory.
 * If the module returns null, the call throws an exception instead of injecting the null.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.di;

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware.ConnectSaberMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectSaberModule_ProvideConnectSaberStoreFactory implements Factory<Store<ConnectSaberState, ConnectSaberAction>> {
  private final ConnectSaberModule module;

  private final Provider<ConnectSaberMiddleware> connectSaberMiddlewareProvider;

  public ConnectSaberModule_ProvideConnectSaberStoreFactory(ConnectSaberModule module,
      Provider<ConnectSaberMiddleware> connectSaberMiddlewareProvider) {
    this.module = module;
    this.connectSaberMiddlewareProvider = connectSaberMiddlewareProvider;
  }

  @Override
  public Store<ConnectSaberState, ConnectSaberAction> get() {
    // The middleware is fetched when get() runs, not at construction, so the provider is asked
    // again for every store requested.
    return provideConnectSaberStore(module, connectSaberMiddlewareProvider.get());
  }

  public static ConnectSaberModule_ProvideConnectSaberStoreFactory create(
      ConnectSaberModule module,
      Provider<ConnectSaberMiddleware> connectSaberMiddlewareProvider) {
    return new ConnectSaberModule_ProvideConnectSaberStoreFactory(module, connectSaberMiddlewareProvider);
  }

  public static Store<ConnectSaberState, ConnectSaberAction> provideConnectSaberStore(
      ConnectSaberModule instance, ConnectSaberMiddleware connectSaberMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectSaberStore(connectSaberMiddleware));
  }
}
