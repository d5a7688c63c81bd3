/*
 * Singleton Store middleware for the create-password screen that holds the injected ISaberService.
 * Dagger constructs it, and the module places it after logging in the Store's middleware list.
 */
package com.calrirel.sound_fx_store.screens.create_password.store.middleware

import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordAction
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreatePasswordBLEMiddleware @Inject constructor(
    private val saberService: ISaberService
) : Middleware<CreatePasswordState, CreatePasswordAction> {
    /**
     * Suspend hook that receives an action together with the current state and the store.
     */
    override suspend fun process(
        action: CreatePasswordAction,
        currentState: CreatePasswordState,
        store: Store<CreatePasswordState, CreatePasswordAction>
    ) {
    }

}
