/*
 * Constructs the edit style ViewModel for Dagger from two injected values: a Store of edit style
 * state and actions, and the SavedStateHandle. get() resolves both providers on each call and
 * passes them, store first, to newInstance, which is the bare constructor call. create only wraps
 * the two providers.
 */
package com.quaredor.d4_blade_editor.screens.edit_style;

import androidx.lifecycle.SavedStateHandle;

import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleAction;
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditStyleViewModel_Factory implements Factory<EditStyleViewModel> {
  private final Provider<Store<EditStyleState, EditStyleAction>> storeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditStyleViewModel_Factory(Provider<Store<EditStyleState, EditStyleAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditStyleViewModel get() {
    // The arguments go in the order of EditStyleViewModel's constructor, store first and then the
    // handle.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static EditStyleViewModel_Factory create(
      Provider<Store<EditStyleState, EditStyleAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditStyleViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static EditStyleViewModel newInstance(Store<EditStyleState, EditStyleAction> store,
      SavedStateHandle savedStateHandle) {
    return new EditStyleViewModel(store, savedStateHandle);
  }
}
