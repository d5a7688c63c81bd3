/*
 * Builds the profile-edit Store that the view model receives: a fresh default state, the reducer,
 * and a logging middleware followed by the BLE middleware that Dagger passes in.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.di

import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditReducer
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.middleware.UserProfilesEditBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class UserProfilesEditModule {

    /**
     * The method has no scope annotation, so Dagger calls it for each injection, and every caller
     * gets its own Store with its own state.
     */
    @Provides
    fun provideUserProfilesEditStore(
        userProfilesEditBLEMiddleware: UserProfilesEditBLEMiddleware
    ): Store<UserProfilesEditState, UserProfilesEditAction> {
        // The Store is given the middlewares in this order, logging first.
        val middlewares: List<Middleware<UserProfilesEditState, UserProfilesEditAction>>
            = listOf(LoggingMiddleware(), userProfilesEditBLEMiddleware)
        return Store(
            UserProfilesEditState(),
            UserProfilesEditReducer(),
            middlewares
        )
    }
}
