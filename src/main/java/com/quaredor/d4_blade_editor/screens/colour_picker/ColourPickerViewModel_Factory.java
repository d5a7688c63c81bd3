/*
 * Creates the colour picker ViewModel for Dagger from a Store of colour picker state and actions.
 * create only wraps the store provider in a factory, and get() resolves the store each time it is
 * called. Both paths end in newInstance, which is the plain constructor call.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker;

import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerAction;
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColourPickerViewModel_Factory implements Factory<ColourPickerViewModel> {
  private final Provider<Store<ColourPickerState, ColourPickerAction>> storeProvider;

  public ColourPickerViewModel_Factory(
      Provider<Store<ColourPickerState, ColourPickerAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ColourPickerViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static ColourPickerViewModel_Factory create(
      Provider<Store<ColourPickerState, ColourPickerAction>> storeProvider) {
    return new ColourPickerViewModel_Factory(storeProvider);
  }

  public static ColourPickerViewModel newInstance(
      Store<ColourPickerState, ColourPickerAction> store) {
    return new ColourPickerViewModel(store);
  }
}
