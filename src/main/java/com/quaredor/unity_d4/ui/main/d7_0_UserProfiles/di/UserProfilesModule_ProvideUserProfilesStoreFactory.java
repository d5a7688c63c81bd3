/*
 * Builds the redux Store for the user profiles screen: get() takes a middleware from its provider
 * on each call and passes it, with the held module instance, to the module's
 * provideUserProfilesStore, whose result must not be null. The static create and
 * provideUserProfilesStore methods let callers take the same path without holding an instance of
 * this class.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.di;

import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction;
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState;
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware.UserProfilesBLEMiddleware;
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
    // The middleware provider is asked again on every get(), so any reuse of the middleware or the
    // store comes from how that provider is bound, not from this class.
    return provideUserProfilesStore(module, userProfilesBLEMiddlewareProvider.get());
  }

  public static UserProfilesModule_ProvideUserProfilesStoreFactory create(UserProfilesModule module,
      Provider<UserProfilesBLEMiddleware> userProfilesBLEMiddlewareProvider) {
    return new UserProfilesModule_ProvideUserProfilesStoreFactory(module, userProfilesBLEMiddlewareProvider);
  }

  public static Store<UserProfilesState, UserProfilesAction> provideUserProfilesStore(
      UserProfilesModule instance, UserProfilesBLEMiddleware userProfilesBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfilesStore(userProfilesBLEMiddleware));
  }
}
