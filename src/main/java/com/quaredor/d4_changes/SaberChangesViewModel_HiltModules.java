/*
 * Registers SaberChangesViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to the key
 * set. The two string literals are identical and must stay so if the class is renamed or moved.
 */
package com.quaredor.d4_changes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaberChangesViewModel_HiltModules {
  /**
   * The constructor is private because this class only groups the two nested modules.
   */
  private SaberChangesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_changes.SaberChangesViewModel")
    public abstract ViewModel binds(SaberChangesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_changes.SaberChangesViewModel";
    }
  }
}
