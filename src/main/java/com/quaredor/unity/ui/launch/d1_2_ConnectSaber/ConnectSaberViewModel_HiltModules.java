/*
 * Declares two Dagger modules that register ConnectSaberViewModel with Hilt. BindsModule puts the
 * view model into the Hilt view model map under its fully qualified class name. KeyModule
 * contributes the same name to the set of known view model keys. The map lookup works only while
 * the two strings match.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectSaberViewModel_HiltModules {
  private ConnectSaberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberViewModel")
    public abstract ViewModel binds(ConnectSaberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static String provide() {
      // Must equal the @StringKey above.
      return "com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberViewModel";
    }
  }
}
