/*
 * Builds the edit screen's redux Store: get() takes a UserProfilesEditBLEMiddleware from its
 * provider on each call and passes it, with the held UserProfilesEditModule instance, to the
 * module's provideUserProfilesEditStore. The static provideUserProfilesEditStore sends the result
 * through checkNotNullFromProvides, so a module method that returns null fails here rather than
 * later, where the store is used.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.di;

import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction;
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState;
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.middleware.UserProfilesEditBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfilesEditModule_ProvideUserProfilesEditStoreFactory implements Factory<Store<UserProfilesEditState, UserProfilesEditAction>> {
  private final UserProfilesEditModule module;

  private final Provider<UserProfilesEditBLEMiddleware> userProfilesEditBLEMiddlewareProvider;

  public UserProfilesEditModule_ProvideUserProfilesEditStoreFactory(
      UserProfilesEditModule module,
      Provider<UserProfilesEditBLEMiddleware> userProfilesEditBLEMiddlewareProvider) {
    this.module = module;
    this.userProfilesEditBLEMiddlewareProvider = userProfilesEditBLEMiddlewareProvider;
  }

  @Override
  public Store<UserProfilesEditState, UserProfilesEditAction> get() {
    // The held module supplies the store-building logic and only the middleware comes from the
    // graph, so changing the store's inputs means changing the module method and this call
    // together.
    return provideUserProfilesEditStore(module, userProfilesEditBLEMiddlewareProvider.get());
  }

  public static UserProfilesEditModule_ProvideUserProfilesEditStoreFactory create(
      UserProfilesEditModule module,
      Provider<UserProfilesEditBLEMiddleware> userProfilesEditBLEMiddlewareProvider) {
    return new UserProfilesEditModule_ProvideUserProfilesEditStoreFactory(module, userProfilesEditBLEMiddlewareProvider);
  }

  public static Store<UserProfilesEditState, UserProfilesEditAction> provideUserProfilesEditStore(
      UserProfilesEditModule instance,
      UserProfilesEditBLEMiddleware userProfilesEditBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfilesEditStore(userProfilesEditBLEMiddleware));
  }
}
