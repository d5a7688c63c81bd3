/*
 * Creates SaveStyleViewModel instances around a save-style Store, taking the store from a Provider
 * each time get runs so every view model receives whatever that provider returns at that moment.
 */
package com.quaredor.d4_blade_editor.screens.save_style;

import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleAction;
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStyleViewModel_Factory implements Factory<SaveStyleViewModel> {
  private final Provider<Store<SaveStyleState, SaveStyleAction>> storeProvider;

  public SaveStyleViewModel_Factory(
      Provider<Store<SaveStyleState, SaveStyleAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SaveStyleViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static SaveStyleViewModel_Factory create(
      Provider<Store<SaveStyleState, SaveStyleAction>> storeProvider) {
    return new SaveStyleViewModel_Factory(storeProvider);
  }

  /**
   * Direct path for callers that already hold a store; get delegates here after resolving the
   * provider.
   */
  public static SaveStyleViewModel newInstance(Store<SaveStyleState, SaveStyleAction> store) {
    return new SaveStyleViewModel(store);
  }
}
