/*
 * Provides, for Dagger, the store for user profile state. The store starts from an empty
 * UserProfilesState, uses UserProfilesReducer, and is given a logging middleware and then the
 * injected profile middleware.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.di

import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesReducer
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.middleware.UserProfilesBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class UserProfilesModule {

    /**
     * This binding has no scope annotation, so Dagger calls it again for each injection that
     * requests the store unless something else caches it.
     */
    @Provides
    fun provideUserProfilesStore(
        userProfilesBLEMiddleware: UserProfilesBLEMiddleware
    ): Store<UserProfilesState, UserProfilesAction> {
        val middlewares = listOf(
            LoggingMiddleware<UserProfilesState, UserProfilesAction>(),
            userProfilesBLEMiddleware
        )

        return Store(UserProfilesState(), UserProfilesReducer(), middlewares)
    }
}
