/*
 * Registers the profile-editing view model with Hilt's view-model lookup. BindsModule binds the
 * instance into the map under the class's full name, and KeyModule adds that same name to the key
 * set. The two string literals must match each other exactly.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfilesEditViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private UserProfilesEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel")
    public abstract ViewModel binds(UserProfilesEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel";
    }
  }
}
