/*
 * Builds the player EQ screen's Store for Dagger by pairing a PlayerEQModule instance with a
 * PlayerEQMiddleware taken from a provider. get() asks the provider for a middleware and hands
 * both to the static providePlayerEQStore, which delegates to the module's own
 * providePlayerEQStore method.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.di;

import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQAction;
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState;
import com.quaredor.d4_sound_settings.screens.player_eq.store.middleware.PlayerEQMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerEQModule_ProvidePlayerEQStoreFactory implements Factory<Store<PlayerEQState, PlayerEQAction>> {
  private final PlayerEQModule module;

  private final Provider<PlayerEQMiddleware> middlewareProvider;

  public PlayerEQModule_ProvidePlayerEQStoreFactory(PlayerEQModule module,
      Provider<PlayerEQMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<PlayerEQState, PlayerEQAction> get() {
    // The middleware provider is asked again on every call, so whether Stores share one middleware
    // depends on that provider's scope, not on this class.
    return providePlayerEQStore(module, middlewareProvider.get());
  }

  public static PlayerEQModule_ProvidePlayerEQStoreFactory create(PlayerEQModule module,
      Provider<PlayerEQMiddleware> middlewareProvider) {
    return new PlayerEQModule_ProvidePlayerEQStoreFactory(module, middlewareProvider);
  }

  public static Store<PlayerEQState, PlayerEQAction> providePlayerEQStore(PlayerEQModule instance,
      PlayerEQMiddleware middleware) {
    // checkNotNullFromProvides throws rather than letting a null Store from the module method
    // reach the object that requested it.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerEQStore(middleware));
  }
}
