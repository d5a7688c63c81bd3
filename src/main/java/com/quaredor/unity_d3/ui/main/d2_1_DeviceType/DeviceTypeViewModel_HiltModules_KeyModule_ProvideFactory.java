/*
 * Supplies the DeviceTypeViewModel key string for Hilt's key set by delegating to
 * KeyModule.provide and rejecting a null result. The factory holds no state, so create returns one
 * shared instance from a nested holder class.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType;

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
   * The holder class is initialised only on first access to INSTANCE, which gives lazy,
   * thread-safe creation through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final DeviceTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
