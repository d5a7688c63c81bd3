/*
 * Registers SettingsDeleteAccountViewModel with Hilt. BindsModule enters it into the ViewModel map
 * under its full class name, and KeyModule adds that name to the key set.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsDeleteAccountViewModel_HiltModules {
  private SettingsDeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.SettingsDeleteAccountViewModel")
    public abstract ViewModel binds(SettingsDeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey above exactly, so a package rename must update
     * both.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      return "com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.SettingsDeleteAccountViewModel";
    }
  }
}
