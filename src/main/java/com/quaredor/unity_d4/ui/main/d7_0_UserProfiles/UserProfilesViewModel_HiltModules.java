/*
 * Registers UserProfilesViewModel with Hilt. BindsModule maps the ViewModel into the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfilesViewModel_HiltModules {
  private UserProfilesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide, because the map entry
     * and the key-set entry correspond only through that text.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel")
    public abstract ViewModel binds(UserProfilesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel";
    }
  }
}
