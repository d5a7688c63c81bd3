/*
 * Builds a BladeEditorViewModel around a Store of BladeEditorState and BladeEditorAction. get
 * resolves the store from its provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor;

import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction;
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BladeEditorViewModel_Factory implements Factory<BladeEditorViewModel> {
  private final Provider<Store<BladeEditorState, BladeEditorAction>> storeProvider;

  public BladeEditorViewModel_Factory(
      Provider<Store<BladeEditorState, BladeEditorAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BladeEditorViewModel get() {
    // A fresh view model is made per call, and the store provider decides whether the store itself
    // is shared.
    return newInstance(storeProvider.get());
  }

  public static BladeEditorViewModel_Factory create(
      Provider<Store<BladeEditorState, BladeEditorAction>> storeProvider) {
    return new BladeEditorViewModel_Factory(storeProvider);
  }

  public static BladeEditorViewModel newInstance(
      Store<BladeEditorState, BladeEditorAction> store) {
    return new BladeEditorViewModel(store);
  }
}
