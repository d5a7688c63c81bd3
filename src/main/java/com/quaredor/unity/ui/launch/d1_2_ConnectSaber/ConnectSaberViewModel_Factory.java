/*
 * Builds ConnectSaberViewModel instances for Dagger from a provider of the connect-saber Store.
 * get asks the provider for a store on each call and passes it to newInstance, so how many stores
 * exist depends on the provider's scope. create only wraps the provider; newInstance can also be
 * called directly with a store.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber;

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectSaberViewModel_Factory implements Factory<ConnectSaberViewModel> {
  private final Provider<Store<ConnectSaberState, ConnectSaberAction>> storeProvider;

  public ConnectSaberViewModel_Factory(
      Provider<Store<ConnectSaberState, ConnectSaberAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ConnectSaberViewModel get() {
    // Calls the provider on every get, so each view model gets whatever store the provider returns
    // at that moment.
    return newInstance(storeProvider.get());
  }

  public static ConnectSaberViewModel_Factory create(
      Provider<Store<ConnectSaberState, ConnectSaberAction>> storeProvider) {
    return new ConnectSaberViewModel_Factory(storeProvider);
  }

  public static ConnectSaberViewModel newInstance(
      Store<ConnectSaberState, ConnectSaberAction> store) {
    // Constructs the view model directly with the given store.
    return new ConnectSaberViewModel(store);
  }
}
