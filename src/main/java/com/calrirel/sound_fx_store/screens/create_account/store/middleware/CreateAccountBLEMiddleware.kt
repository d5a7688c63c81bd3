/*
 * Plugs into the create-account Redux store as one shared instance that holds a saber service. Its
 * process hook receives each action along with the current state and the store, and its body
 * dispatches nothing and changes no state.
 */
package com.calrirel.sound_fx_store.screens.create_account.store.middleware

import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountAction
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateAccountBLEMiddleware @Inject constructor(
    private val saberService: ISaberService
) : Middleware<CreateAccountState, CreateAccountAction> {

    override suspend fun process(
        action: CreateAccountAction,
        currentState: CreateAccountState,
        store: Store<CreateAccountState, CreateAccountAction>
    ) {
    }

}
