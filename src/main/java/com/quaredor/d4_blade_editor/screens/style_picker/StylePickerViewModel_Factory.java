/*
 * Creates StylePickerViewModel instances from a style-picker Store and a SavedStateHandle, both
 * resolved from Providers inside get. create wraps the two providers, and newInstance takes
 * resolved values and calls the constructor, so the view model is built only once both are
 * available.
 */
package com.quaredor.d4_blade_editor.screens.style_picker;

import androidx.lifecycle.SavedStateHandle;

import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerAction;
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StylePickerViewModel_Factory implements Factory<StylePickerViewModel> {
  private final Provider<Store<StylePickerState, StylePickerAction>> storeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StylePickerViewModel_Factory(
      Provider<Store<StylePickerState, StylePickerAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StylePickerViewModel get() {
    // The store is resolved before the SavedStateHandle; each call yields a new view model built
    // from whatever the two providers return.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static StylePickerViewModel_Factory create(
      Provider<Store<StylePickerState, StylePickerAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StylePickerViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static StylePickerViewModel newInstance(Store<StylePickerState, StylePickerAction> store,
      SavedStateHandle savedStateHandle) {
    return new StylePickerViewModel(store, savedStateHandle);
  }
}
