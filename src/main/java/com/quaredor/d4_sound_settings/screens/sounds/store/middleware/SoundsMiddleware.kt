/*
 * Acts as a Redux middleware for the sounds screen, built by injection with a saber service, a
 * saber state repository and a data store service. Its process method receives each action
 * together with the current state and the store, and returns without doing anything.
 */
package com.quaredor.d4_sound_settings.screens.sounds.store.middleware

import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsAction
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject

class SoundsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SoundsState, SoundsAction> {
    override suspend fun process(
        action: SoundsAction,
        currentState: SoundsState,
        store: Store<SoundsState, SoundsAction>
    ) {

    }
}
