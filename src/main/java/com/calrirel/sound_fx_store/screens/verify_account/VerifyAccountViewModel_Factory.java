/*
 * Creates VerifyAccountViewModel for Dagger from two providers, the verify-account Store and a
 * SavedStateHandle. get() takes one value from each and passes them to the constructor in that
 * order.
 */
package com.calrirel.sound_fx_store.screens.verify_account;

import androidx.lifecycle.SavedStateHandle;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountAction;
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  private final Provider<Store<VerifyAccountState, VerifyAccountAction>> storeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifyAccountViewModel_Factory(
      Provider<Store<VerifyAccountState, VerifyAccountAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyAccountViewModel get() {
    // Every call yields a new view model with a freshly requested store and handle, and no
    // instance is kept here.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyAccountViewModel_Factory create(
      Provider<Store<VerifyAccountState, VerifyAccountAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create only stores the providers, and nothing is requested from them until get() runs.
    return new VerifyAccountViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static VerifyAccountViewModel newInstance(
      Store<VerifyAccountState, VerifyAccountAction> store, SavedStateHandle savedStateHandle) {
    // Static path for callers that already hold a store and a handle, skipping both providers.
    return new VerifyAccountViewModel(store, savedStateHandle);
  }
}
