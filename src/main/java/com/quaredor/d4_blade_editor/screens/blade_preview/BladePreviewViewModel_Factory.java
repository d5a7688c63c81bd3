/*
 * Builds a BladePreviewViewModel around a Store of BladePreviewState and BladePreviewAction, in
 * the same shape as the blade editor's view model supplier. get resolves the store and passes it
 * to newInstance, which calls the constructor directly.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview;

import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewAction;
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BladePreviewViewModel_Factory implements Factory<BladePreviewViewModel> {
  private final Provider<Store<BladePreviewState, BladePreviewAction>> storeProvider;

  public BladePreviewViewModel_Factory(
      Provider<Store<BladePreviewState, BladePreviewAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BladePreviewViewModel get() {
    // Each call makes a new view model, and whether it shares a store with others depends on the
    // store provider.
    return newInstance(storeProvider.get());
  }

  public static BladePreviewViewModel_Factory create(
      Provider<Store<BladePreviewState, BladePreviewAction>> storeProvider) {
    return new BladePreviewViewModel_Factory(storeProvider);
  }

  public static BladePreviewViewModel newInstance(
      Store<BladePreviewState, BladePreviewAction> store) {
    return new BladePreviewViewModel(store);
  }
}
