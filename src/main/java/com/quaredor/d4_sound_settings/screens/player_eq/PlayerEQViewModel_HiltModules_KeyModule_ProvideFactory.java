/*
 * Wraps PlayerEQViewModel_HiltModules.KeyModule.provide as a Factory of String, returning the
 * PlayerEQViewModel class name as its key set entry.
 */
package com.quaredor.d4_sound_settings.screens.player_eq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerEQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PlayerEQViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Hands out the single stateless instance held by InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if the key module ever returns null.
        return Preconditions.checkNotNullFromProvides(PlayerEQViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Lazy holder: INSTANCE is created when this class is first touched by create(), once, under
     * the JVM's class initialization lock.
     */
    private static final class InstanceHolder {
        private static final PlayerEQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerEQViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
