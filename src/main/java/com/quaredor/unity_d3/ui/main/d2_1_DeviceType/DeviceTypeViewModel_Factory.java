/*
 * Builds a DeviceTypeViewModel by pulling a device-type Store from the held Provider and passing
 * it to the constructor. create wraps a Provider for the graph, and newInstance builds directly
 * from a Store that has already been resolved.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType;

import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeAction;
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTypeViewModel_Factory implements Factory<DeviceTypeViewModel> {
  /**
   * Storing the Provider defers creating the Store until get is called.
   */
  private final Provider<Store<DeviceTypeState, DeviceTypeAction>> storeProvider;

  public DeviceTypeViewModel_Factory(
      Provider<Store<DeviceTypeState, DeviceTypeAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceTypeViewModel get() {
    // The provider is queried on every call, so whether ViewModels share a Store depends on its
    // scoping.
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
