/*
 * Registers OverallEQEffectsViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to the HiltViewModelMap key set, and BindsModule puts the view model into a map of ViewModel
 * keyed by that same name.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverallEQEffectsViewModel_HiltModules {
    /**
     * Private constructor: the class only groups the two nested modules and is never instantiated.
     */
    private OverallEQEffectsViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provide() {
            // This string equals the StringKey on BindsModule.binds; changing one without the
            // other breaks the pairing between the key set and the map entry.
            return "com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Binds maps the concrete view model to ViewModel without a method body; the instance
         * comes from its own factory.
         */
        @Binds
        @IntoMap
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @StringKey("com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsViewModel")
        public abstract ViewModel binds(OverallEQEffectsViewModel vm);
    }
}
