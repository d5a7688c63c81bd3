/*
 * Supplies the device-type Store for Dagger. Each get resolves a DeviceTypeBLEMiddleware from its
 * Provider and passes it to provideDeviceTypeStore on the held DeviceTypeModule. The static
 * provideDeviceTypeStore wraps that call in Preconditions.checkNotNullFromProvides, so a null
 * Store fails fast with an exception rather than flowing into the ViewModel factory.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.di;

import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeAction;
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeState;
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.middleware.DeviceTypeBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideDeviceTypeStoreFactory implements Factory<Store<DeviceTypeState, DeviceTypeAction>> {
  /**
   * Kept as an instance because provideDeviceTypeStore is an instance method of the module.
   */
  private final DeviceTypeModule module;

  private final Provider<DeviceTypeBLEMiddleware> deviceTypeBLEMiddlewareProvider;

  public DeviceTypeModule_ProvideDeviceTypeStoreFactory(DeviceTypeModule module,
      Provider<DeviceTypeBLEMiddleware> deviceTypeBLEMiddleware) {
    this.module = module;
    this.deviceTypeBLEMiddlewareProvider = deviceTypeBLEMiddleware;
  }

  @Override
  public Store<DeviceTypeState, DeviceTypeAction> get() {
    // Requests a middleware on each call, so every Store is built from whatever instance the
    // provider returns at that time.
    return provideDeviceTypeStore(module, deviceTypeBLEMiddlewareProvider.get());
  }

  public static DeviceTypeModule_ProvideDeviceTypeStoreFactory create(DeviceTypeModule module,
      Provider<DeviceTypeBLEMiddleware> deviceTypeBLEMiddleware) {
    return new DeviceTypeModule_ProvideDeviceTypeStoreFactory(module, deviceTypeBLEMiddleware);
  }

  public static Store<DeviceTypeState, DeviceTypeAction> provideDeviceTypeStore(
      DeviceTypeModule instance, DeviceTypeBLEMiddleware deviceTypeBLEMiddleware) {
    // A null return from the module method throws here instead of being passed on as a Store.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTypeStore(deviceTypeBLEMiddleware));
  }
}
