/*
 * Produces the user-profiles store for the Dagger graph by forwarding to the module's
 * provideUserProfilesStore. get() first resolves the BLE middleware from its provider. It then
 * calls the static provideUserProfilesStore, which invokes the held module instance and rejects a
 * null result. The module must be supplied at construction because the provision method is an
 * instance method, not a static one.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.di;

import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesAction;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.middleware.UserProfilesBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfilesModule_ProvideUserProfilesStoreFactory implements Factory<Store<UserProfilesState, UserProfilesAction>> {
  private final UserProfilesModule module;

  private final Provider<UserProfilesBLEMiddleware> userProfilesBLEMiddlewareProvider;

  public UserProfilesModule_ProvideUserProfilesStoreFactory(UserProfilesModule module,
      Provider<UserProfilesBLEMiddleware> userProfilesBLEMiddlewareProvider) {
    this.module = module;
    this.userProfilesBLEMiddlewareProvider = userProfilesBLEMiddlewareProvider;
  }

  @Override
  public Store<UserProfilesState, UserProfilesAction> get() {
    // A middleware is fetched on each get(); whether the same one comes back depends on how that
    // provider is bound.
    return provideUserProfilesStore(module, userProfilesBLEMiddlewareProvider.get());
  }

  public static UserProfilesModule_ProvideUserProfilesStoreFactory create(
      UserProfilesModule module,
      Provider<UserProfilesBLEMiddleware> userProfilesBLEMiddlewareProvider) {
    return new UserProfilesModule_ProvideUserProfilesStoreFactory(module, userProfilesBLEMiddlewareProvider);
  }

  public static Store<UserProfilesState, UserProfilesAction> provideUserProfilesStore(
      UserProfilesModule instance, UserProfilesBLEMiddleware userProfilesBLEMiddleware) {
    // A null store from the module raises an exception here instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfilesStore(userProfilesBLEMiddleware));
  }
}
