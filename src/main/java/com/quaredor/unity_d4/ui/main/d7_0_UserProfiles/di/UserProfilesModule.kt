/*
 * Provides a user profiles store built from a default state and the reducer, with a logging
 * middleware listed before the injected BLE middleware. The method has no scope annotation, so
 * Dagger builds a new Store for each injection.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.di

import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesReducer
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware.UserProfilesBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class UserProfilesModule {

	@Provides
	fun provideUserProfilesStore(
		userProfilesBLEMiddleware: UserProfilesBLEMiddleware,
	): Store<UserProfilesState, UserProfilesAction> = Store(
		UserProfilesState(),
		UserProfilesReducer(),
		listOf(
			LoggingMiddleware(),
			userProfilesBLEMiddleware,
		)
	)
}
