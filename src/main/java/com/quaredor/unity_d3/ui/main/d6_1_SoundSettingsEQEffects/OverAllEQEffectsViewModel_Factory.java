/*
 * Creates OverAllEQEffectsViewModel instances for Dagger, giving each one the EQ-effects Redux
 * store taken from storeProvider. create() only captures the provider, and nothing is resolved
 * until get(). get() delegates to newInstance, so other code can build the view model from a store
 * it already holds.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects;

import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsAction;
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverAllEQEffectsViewModel_Factory implements Factory<OverAllEQEffectsViewModel> {
  private final Provider<Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction>> storeProvider;

  public OverAllEQEffectsViewModel_Factory(
      Provider<Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OverAllEQEffectsViewModel get() {
    // A new view model comes back on every call, while whether the store is shared is up to the
    // provider's binding.
    return newInstance(storeProvider.get());
  }

  public static OverAllEQEffectsViewModel_Factory create(
      Provider<Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction>> storeProvider) {
    return new OverAllEQEffectsViewModel_Factory(storeProvider);
  }

  public static OverAllEQEffectsViewModel newInstance(
      Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction> store) {
    return new OverAllEQEffectsViewModel(store);
  }
}
