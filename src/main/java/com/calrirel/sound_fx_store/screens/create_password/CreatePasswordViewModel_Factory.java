/*
 * Builds CreatePasswordViewModel objects: the factory keeps two providers and, on each get, pulls
 * a store and a SavedStateHandle from them and passes both to the view model constructor. The
 * static create wraps the two providers in a new factory, while newInstance skips providers for
 * callers that already hold both dependencies.
 */
package com.calrirel.sound_fx_store.screens.create_password;

import androidx.lifecycle.SavedStateHandle;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordAction;
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<Store<CreatePasswordState, CreatePasswordAction>> storeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreatePasswordViewModel_Factory(
      Provider<Store<CreatePasswordState, CreatePasswordAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Both providers are asked again on every call, so whether views share a store or handle
    // depends on how those providers are scoped, not on this factory.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(
      Provider<Store<CreatePasswordState, CreatePasswordAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreatePasswordViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CreatePasswordViewModel newInstance(
      Store<CreatePasswordState, CreatePasswordAction> store, SavedStateHandle savedStateHandle) {
    return new CreatePasswordViewModel(store, savedStateHandle);
  }
}
