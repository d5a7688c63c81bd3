/*
 * Builds CreateAccountViewModel instances for injection by fetching a Store of CreateAccountState
 * and CreateAccountAction from its Provider on each get() call and passing it to the constructor.
 * The static create and newInstance methods let callers build the factory or the view model
 * directly without going through get().
 */
package com.calrirel.sound_fx_store.screens.create_account;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountAction;
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<Store<CreateAccountState, CreateAccountAction>> storeProvider;

  public CreateAccountViewModel_Factory(
      Provider<Store<CreateAccountState, CreateAccountAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The store is resolved per call, so each view model receives whatever the store binding
    // yields at that moment.
    return newInstance(storeProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<Store<CreateAccountState, CreateAccountAction>> storeProvider) {
    return new CreateAccountViewModel_Factory(storeProvider);
  }

  public static CreateAccountViewModel newInstance(
      Store<CreateAccountState, CreateAccountAction> store) {
    return new CreateAccountViewModel(store);
  }
}
