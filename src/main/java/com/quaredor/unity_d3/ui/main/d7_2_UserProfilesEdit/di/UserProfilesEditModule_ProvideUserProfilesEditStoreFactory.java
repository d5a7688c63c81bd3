/*
 * Produces the profile-editing store for the Dagger graph by delegating to UserProfilesEditModule.
 * The factory keeps the module instance, because provideUserProfilesEditStore is called on it, and
 * a Provider for the editing BLE middleware. Each get() resolves a middleware first and then calls
 * the static helper. The helper runs the module method and throws if it returns null, so the
 * view-model factory never receives a null store.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.di;

import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction;
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState;
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.middleware.UserProfilesEditBLEMiddleware;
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
    // The middleware lookup happens on every call; whether the same middleware or store is
    // returned again depends on the scope of the bindings.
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
