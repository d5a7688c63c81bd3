/*
 * Supplies the profile-editing view model to the Dagger graph. It holds a Provider of the store
 * typed by UserProfilesEditState and UserProfilesEditAction. get() takes a store from that
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit;

import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction;
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState;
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
    // Resolving the store here, not in the constructor, keeps create() free of any lookup until a
    // view model is actually needed.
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
