/*
 * Side-effect stage of the screen's store, built by Dagger through the injected constructor with a
 * saber service, a saber state repository and a data store service. The store hands it each action
 * along with the current state and the store itself.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.middleware

import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontAction
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject

class CreateNewSoundFontMiddleware @Inject constructor(
  private val saberService: ISaberService,
  private val saberStateRepository: SaberStateRepository,
  private val dataStoreService: DataStoreService
) : Middleware<CreateNewSoundFontState, CreateNewSoundFontAction> {

  /**
   * As a suspend function, process must be called from a coroutine.
   */
  override suspend fun process(
    action: CreateNewSoundFontAction,
    currentState: CreateNewSoundFontState,
    store: Store<CreateNewSoundFontState, CreateNewSoundFontAction>
  ) {

    when (action) {
      else -> {

      }
    }
  }
}
