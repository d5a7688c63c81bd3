/*
 * Registers SearchViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the HiltViewModelMap map under its fully qualified class name. KeyModule adds that same string
 * to the matching key set. The two entries are linked only by this text, so both literals must
 * change together.
 */
package com.calrirel.sound_fx_store.screens.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.calrirel.sound_fx_store.screens.search.SearchViewModel";
    }
  }
}
