/*
 * Supplies the store for the create-new-sound-font screen through Dagger's Factory contract. Each
 * get() asks its middleware provider for an instance, passes it to the module's provider method,
 * and checks the result for null. The static create and provide helpers let other wiring code
 * either build the factory or call the provider method directly with objects it already holds.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.di;

import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontAction;
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontState;
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.middleware.CreateNewSoundFontMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNewSoundFontModule_ProvideCreateNewSoundFontStoreFactory implements Factory<Store<CreateNewSoundFontState, CreateNewSoundFontAction>> {
    /**
     * Module instance whose provideCreateNewSoundFontStore method builds the store; it is only
     * called, never replaced.
     */
    private final CreateNewSoundFontModule module;

    /**
     * Held as a Provider so the middleware is looked up at each get() rather than when this
     * factory is built.
     */
    private final Provider<CreateNewSoundFontMiddleware> middlewareProvider;

    public CreateNewSoundFontModule_ProvideCreateNewSoundFontStoreFactory(
            CreateNewSoundFontModule module, Provider<CreateNewSoundFontMiddleware> middlewareProvider) {
        this.module = module;
        this.middlewareProvider = middlewareProvider;
    }

    @Override
    public Store<CreateNewSoundFontState, CreateNewSoundFontAction> get() {
        // Resolves the middleware first, then delegates to the static helper, so both paths share
        // the same null check.
        return provideCreateNewSoundFontStore(module, middlewareProvider.get());
    }

    /**
     * Same result as the constructor; callers that wire factories use this static entry point.
     */
    public static CreateNewSoundFontModule_ProvideCreateNewSoundFontStoreFactory create(
            CreateNewSoundFontModule module,
            Provider<CreateNewSoundFontMiddleware> middlewareProvider) {
        return new CreateNewSoundFontModule_ProvideCreateNewSoundFontStoreFactory(module, middlewareProvider);
    }

    public static Store<CreateNewSoundFontState, CreateNewSoundFontAction> provideCreateNewSoundFontStore(
            CreateNewSoundFontModule instance, CreateNewSoundFontMiddleware middleware) {
        // A null store from the module method makes checkNotNullFromProvides throw a
        // NullPointerException, so a null never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateNewSoundFontStore(middleware));
    }
}
