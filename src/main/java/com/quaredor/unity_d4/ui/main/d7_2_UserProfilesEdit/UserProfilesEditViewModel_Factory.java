/*
 * Builds UserProfilesEditViewModel from the edit screen's redux Store: it resolves the store
 * provider on each get() and passes the result to the view model constructor through newInstance.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit;

import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction;
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesEditViewModel_Factory implements Factory<UserProfilesEditViewModel> {
  private final Provider<Store<UserProfilesEditState, UserProfilesEditAction>> storeProvider;

  public UserProfilesEditViewModel_Factory(
      Provider<Store<UserProfilesEditState, UserProfilesEditAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UserProfilesEditViewModel get() {
    // Each view model triggers a fresh store lookup, so whether two view models share one store
    // depends only on how the store provider is bound.
    return newInstance(storeProvider.get());
  }

  public static UserProfilesEditViewModel_Factory create(
      Provider<Store<UserProfilesEditState, UserProfilesEditAction>> storeProvider) {
    return new UserProfilesEditViewModel_Factory(storeProvider);
  }

  public static UserProfilesEditViewModel newInstance(
      Store<UserProfilesEditState, UserProfilesEditAction> store) {
    return new UserProfilesEditViewModel(store);
  }
}
