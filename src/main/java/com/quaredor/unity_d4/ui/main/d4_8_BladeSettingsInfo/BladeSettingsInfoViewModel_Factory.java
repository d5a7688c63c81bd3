/*
 * Supplies BladeSettingsInfoViewModel instances with no dependencies; get delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo;

import dagger.internal.Factory;

public final class BladeSettingsInfoViewModel_Factory implements Factory<BladeSettingsInfoViewModel> {
  @Override
  public BladeSettingsInfoViewModel get() {
    return newInstance();
  }

  public static BladeSettingsInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BladeSettingsInfoViewModel newInstance() {
    return new BladeSettingsInfoViewModel();
  }

  /**
   * The holder class is initialized on first use from create, so one shared factory is built
   * lazily under the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final BladeSettingsInfoViewModel_Factory INSTANCE = new BladeSettingsInfoViewModel_Factory();
  }
}
