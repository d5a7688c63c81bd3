/*
 * Dagger factory for SwitchSettingsViewModel, which takes no dependencies. One shared factory
 * instance from create is enough, and each get builds a fresh view model.
 */
package com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings;

import dagger.internal.Factory;

public final class SwitchSettingsViewModel_Factory implements Factory<SwitchSettingsViewModel> {
  @Override
  public SwitchSettingsViewModel get() {
    return newInstance();
  }

  public static SwitchSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchSettingsViewModel newInstance() {
    return new SwitchSettingsViewModel();
  }

  private static final class InstanceHolder {
    private static final SwitchSettingsViewModel_Factory INSTANCE = new SwitchSettingsViewModel_Factory();
  }
}
