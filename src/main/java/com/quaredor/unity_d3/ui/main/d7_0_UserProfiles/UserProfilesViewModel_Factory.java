/*
 * Supplies the user-profiles view model to the Dagger graph. It keeps a Provider of the store
 * typed by UserProfilesState and UserProfilesAction. get() pulls a store from that provider and
 * passes it to newInstance, which runs the view model's constructor.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles;

import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesAction;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesViewModel_Factory implements Factory<UserProfilesViewModel> {
  private final Provider<Store<UserProfilesState, UserProfilesAction>> storeProvider;

  public UserProfilesViewModel_Factory(
      Provider<Store<UserProfilesState, UserProfilesAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UserProfilesViewModel get() {
    // The store is resolved on each call rather than at construction, so a factory made by
    // create() touches nothing until it is asked.
    return newInstance(storeProvider.get());
  }

  public static UserProfilesViewModel_Factory create(
      Provider<Store<UserProfilesState, UserProfilesAction>> storeProvider) {
    return new UserProfilesViewModel_Factory(storeProvider);
  }

  public static UserProfilesViewModel newInstance(
      Store<UserProfilesState, UserProfilesAction> store) {
    return new UserProfilesViewModel(store);
  }
}
