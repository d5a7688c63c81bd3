/*
 * Builds a DeviceTypeViewModel from a Store of DeviceTypeState and DeviceTypeAction supplied by a
 * Provider. create() wraps the provider, get() resolves it, and newInstance() calls the view model
 * constructor.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType;

import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeAction;
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTypeViewModel_Factory implements Factory<DeviceTypeViewModel> {
  private final Provider<Store<DeviceTypeState, DeviceTypeAction>> storeProvider;

  public DeviceTypeViewModel_Factory(
      Provider<Store<DeviceTypeState, DeviceTypeAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceTypeViewModel get() {
    // The store provider is asked again on every get(), and each call constructs a separate view
    // model around the returned store.
    return newInstance(storeProvider.get());
  }

  public static DeviceTypeViewModel_Factory create(
      Provider<Store<DeviceTypeState, DeviceTypeAction>> storeProvider) {
    return new DeviceTypeViewModel_Factory(storeProvider);
  }

  public static DeviceTypeViewModel newInstance(
      Store<DeviceTypeState, DeviceTypeAction> store) {
    return new DeviceTypeViewModel(store);
  }
}
