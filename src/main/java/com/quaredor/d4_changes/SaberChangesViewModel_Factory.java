/*
 * Creates SaberChangesViewModel objects for injection by fetching a SaberChanges Store from the
 * injected provider and passing it to the view model constructor. newInstance builds one directly
 * from a store already at hand.
 */
package com.quaredor.d4_changes;

import com.quaredor.d4_changes.store.SaberChangesAction;
import com.quaredor.d4_changes.store.SaberChangesState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaberChangesViewModel_Factory implements Factory<SaberChangesViewModel> {
  private final Provider<Store<SaberChangesState, SaberChangesAction>> storeProvider;

  public SaberChangesViewModel_Factory(
      Provider<Store<SaberChangesState, SaberChangesAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SaberChangesViewModel get() {
    // The store is looked up on each get(), not when the factory is built. Each view model
    // receives whatever the provider returns at that moment.
    return newInstance(storeProvider.get());
  }

  public static SaberChangesViewModel_Factory create(
      Provider<Store<SaberChangesState, SaberChangesAction>> storeProvider) {
    return new SaberChangesViewModel_Factory(storeProvider);
  }

  public static SaberChangesViewModel newInstance(
      Store<SaberChangesState, SaberChangesAction> store) {
    return new SaberChangesViewModel(store);
  }
}
