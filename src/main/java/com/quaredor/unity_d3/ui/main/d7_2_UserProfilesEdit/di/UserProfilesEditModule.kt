/*
 * Provides the store for the user-profile edit screen through Dagger. It starts from a default
 * UserProfilesEditState, reduces with UserProfilesEditReducer, and passes actions to a logging
 * middleware and then the injected BLE middleware.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.di

import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditReducer
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.middleware.UserProfilesEditBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class UserProfilesEditModule {

    /**
     * The method has no scope annotation, so each injection gets a new store, while the singleton
     * middleware is shared by all of them.
     */
    @Provides
    fun provideUserProfilesEditStore(userProfilesEditBLEMiddleware: UserProfilesEditBLEMiddleware):
            Store<UserProfilesEditState, UserProfilesEditAction> {
        return Store(
            UserProfilesEditState(),
            UserProfilesEditReducer(),
            listOf(
                LoggingMiddleware(),
                userProfilesEditBLEMiddleware
            )
        )
    }
}
