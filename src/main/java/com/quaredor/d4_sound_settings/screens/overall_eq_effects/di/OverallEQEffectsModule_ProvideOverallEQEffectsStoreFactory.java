/*
 * Supplies the store for the overall EQ effects screen through Dagger's Factory contract. get()
 * obtains a middleware from its provider, hands it to the module's provideOverallEQEffectsStore
 * method, and null-checks the returned store. The static helpers allow building the factory or
 * invoking the provider method directly.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.di;

import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsAction;
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsState;
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.middleware.OverallEQEffectsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverallEQEffectsModule_ProvideOverallEQEffectsStoreFactory implements Factory<Store<OverallEQEffectsState, OverallEQEffectsAction>> {
    /**
     * Module whose provider method does the actual store construction; this factory only forwards
     * to it.
     */
    private final OverallEQEffectsModule module;

    /**
     * Provider so the middleware is resolved lazily, once per get() call.
     */
    private final Provider<OverallEQEffectsMiddleware> middlewareProvider;

    public OverallEQEffectsModule_ProvideOverallEQEffectsStoreFactory(
            OverallEQEffectsModule module, Provider<OverallEQEffectsMiddleware> middlewareProvider) {
        this.module = module;
        this.middlewareProvider = middlewareProvider;
    }

    @Override
    public Store<OverallEQEffectsState, OverallEQEffectsAction> get() {
        // The middleware is fetched before the module is called; both paths then share the static
        // helper's null check.
        return provideOverallEQEffectsStore(module, middlewareProvider.get());
    }

    public static OverallEQEffectsModule_ProvideOverallEQEffectsStoreFactory create(
            OverallEQEffectsModule module,
            Provider<OverallEQEffectsMiddleware> middlewareProvider) {
        // Static entry point equivalent to the constructor, used by factory wiring code.
        return new OverallEQEffectsModule_ProvideOverallEQEffectsStoreFactory(module, middlewareProvider);
    }

    public static Store<OverallEQEffectsState, OverallEQEffectsAction> provideOverallEQEffectsStore(
            OverallEQEffectsModule instance, OverallEQEffectsMiddleware middleware) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideOverallEQEffectsStore(middleware));
    }
}
