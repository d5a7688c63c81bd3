/*
 * Builds UserProfilesViewModel from a Store of UserProfilesState and UserProfilesAction. The
 * factory keeps a Provider for the store. get pulls a store from that Provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles;

import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction;
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesViewModel_Factory implements Factory<UserProfilesViewModel> {
  /**
   * The store is fetched lazily on each get. Whether two ViewModels share one store depends on the
   * Provider's binding, not on this class.
   */
  private final Provider<Store<UserProfilesState, UserProfilesAction>> storeProvider;

  public UserProfilesViewModel_Factory(
      Provider<Store<UserProfilesState, UserProfilesAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UserProfilesViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static UserProfilesViewModel_Factory create(
      Provider<Store<UserProfilesState, UserProfilesAction>> storeProvider) {
    return new UserProfilesViewModel_Factory(storeProvider);
  }

  /**
   * newInstance lets a caller supply a store directly without going through a Provider.
   */
  public static UserProfilesViewModel newInstance(
      Store<UserProfilesState, UserProfilesAction> store) {
    return new UserProfilesViewModel(store);
  }
}
