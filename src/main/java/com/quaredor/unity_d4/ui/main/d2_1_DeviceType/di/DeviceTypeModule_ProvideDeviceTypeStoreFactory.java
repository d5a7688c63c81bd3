/*
 * Supplies the device-type Store by calling DeviceTypeModule.provideDeviceTypeStore with a
 * DeviceTypeBLEMiddleware drawn from a Provider. The factory holds the module and the middleware
 * provider. get() resolves the middleware each time and passes both to the static
 * provideDeviceTypeStore, which enforces a non-null result.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType.di;

import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeAction;
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeState;
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.middleware.DeviceTypeBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideDeviceTypeStoreFactory implements Factory<Store<DeviceTypeState, DeviceTypeAction>> {
  /**
   * provideDeviceTypeStore, which builds the store, is an instance method of this module, so the
   * factory must keep the module rather than call it statically.
   */
  private final DeviceTypeModule module;

  private final Provider<DeviceTypeBLEMiddleware> deviceTypeBLEMiddlewareProvider;

  public DeviceTypeModule_ProvideDeviceTypeStoreFactory(DeviceTypeModule module,
      Provider<DeviceTypeBLEMiddleware> deviceTypeBLEMiddlewareProvider) {
    this.module = module;
    this.deviceTypeBLEMiddlewareProvider = deviceTypeBLEMiddlewareProvider;
  }

  @Override
  public Store<DeviceTypeState, DeviceTypeAction> get() {
    return provideDeviceTypeStore(module, deviceTypeBLEMiddlewareProvider.get());
  }

  public static DeviceTypeModule_ProvideDeviceTypeStoreFactory create(DeviceTypeModule module,
      Provider<DeviceTypeBLEMiddleware> deviceTypeBLEMiddlewareProvider) {
    return new DeviceTypeModule_ProvideDeviceTypeStoreFactory(module, deviceTypeBLEMiddlewareProvider);
  }

  public static Store<DeviceTypeState, DeviceTypeAction> provideDeviceTypeStore(
      DeviceTypeModule instance, DeviceTypeBLEMiddleware deviceTypeBLEMiddleware) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTypeStore(deviceTypeBLEMiddleware));
  }
}
