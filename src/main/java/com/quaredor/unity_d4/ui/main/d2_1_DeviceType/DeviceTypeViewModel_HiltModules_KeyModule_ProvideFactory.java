/*
 * Exposes the DeviceTypeViewModel key string from KeyModule.provide as a Dagger Factory. The
 * factory holds no state, so one shared instance is used.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off creating the single instance until create() first touches it, and
   * JVM class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final DeviceTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
