/*
 * Supplies a DeviceHardwareService by pulling an Android Context from its Provider when get() runs
 * and passing it to DeviceHardwareSourceModule.provideDeviceHardwareService. The static helper
 * with the same name makes the module call and rejects a null return through
 * Preconditions.checkNotNullFromProvides, throwing rather than letting null be injected.
 */
package com.calrirel.device_hardware_source.di;

import android.content.Context;

import com.calrirel.device_hardware_source.DeviceHardwareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceHardwareSourceModule_ProvideDeviceHardwareServiceFactory implements Factory<DeviceHardwareService> {
  private final DeviceHardwareSourceModule module;

  private final Provider<Context> contextProvider;

  public DeviceHardwareSourceModule_ProvideDeviceHardwareServiceFactory(
      DeviceHardwareSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceHardwareService get() {
    return provideDeviceHardwareService(module, contextProvider.get());
  }

  public static DeviceHardwareSourceModule_ProvideDeviceHardwareServiceFactory create(
      DeviceHardwareSourceModule module, Provider<Context> contextProvider) {
    return new DeviceHardwareSourceModule_ProvideDeviceHardwareServiceFactory(module, contextProvider);
  }

  public static DeviceHardwareService provideDeviceHardwareService(
      DeviceHardwareSourceModule instance, Context context) {
    // Static, so a caller that already holds a module and a Context can build the service without
    // a factory instance; the null check applies on both paths.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceHardwareService(context));
  }
}
