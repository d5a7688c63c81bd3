/*
 * Registers the user-profiles view model with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into the map, keyed by the class's full name. KeyModule adds that same name to
 * the key set, so the two strings must stay identical.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfilesViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private UserProfilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel")
    public abstract ViewModel binds(UserProfilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel";
    }
  }
}
