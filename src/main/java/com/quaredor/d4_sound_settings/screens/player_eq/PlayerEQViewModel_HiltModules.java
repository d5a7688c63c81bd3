/*
 * Registers PlayerEQViewModel with Hilt's view model lookup: KeyModule adds its class name to the
 * HiltViewModelMap key set, and BindsModule binds it as a ViewModel under the same string key.
 */
package com.quaredor.d4_sound_settings.screens.player_eq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerEQViewModel_HiltModules {
    /**
     * Private constructor: the class only holds the two nested modules.
     */
    private PlayerEQViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey on BindsModule.binds so the key set entry and the map entry
            // refer to the same view model.
            return "com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Abstract binding with no body; the PlayerEQViewModel itself comes from its own factory.
         */
        @Binds
        @IntoMap
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @StringKey("com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQViewModel")
        public abstract ViewModel binds(PlayerEQViewModel vm);
    }
}
