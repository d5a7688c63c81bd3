/*
 * Exposes KeyModule.provide as a Factory of String, giving the class name of
 * OverallEQEffectsViewModel to whoever asks for the key set entry.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverallEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static OverallEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the one shared instance; the factory keeps no state, so sharing it is harmless.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The null check throws a NullPointerException if KeyModule.provide ever returned null.
        return Preconditions.checkNotNullFromProvides(OverallEQEffectsViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder class: the JVM initializes it on the first create() call, so INSTANCE is built lazily
     * and exactly once.
     */
    private static final class InstanceHolder {
        private static final OverallEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverallEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
