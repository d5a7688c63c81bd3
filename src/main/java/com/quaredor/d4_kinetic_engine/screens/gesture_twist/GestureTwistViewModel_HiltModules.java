/*
 * Registers GestureTwistViewModel with Hilt's ViewModel support: BindsModule maps the class name
 * to the ViewModel, and KeyModule adds that same name to a key set.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureTwistViewModel_HiltModules {
  private GestureTwistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey is the ViewModel's fully qualified class name and must match the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_twist.GestureTwistViewModel")
    public abstract ViewModel binds(GestureTwistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // A rename of the ViewModel class needs this string and the StringKey updated together.
      return "com.quaredor.d4_kinetic_engine.screens.gesture_twist.GestureTwistViewModel";
    }
  }
}
