/*
 * Gives the UI the injected store's state and keeps the store alive as long as the view model
 * lives.
 */
package com.quaredor.d4_sound_settings.screens.sounds

import androidx.lifecycle.ViewModel
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsAction
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class SoundsViewModel @Inject constructor(
  private val store: Store<SoundsState, SoundsAction>,
  ) : ViewModel() {
  /**
   * Read once, when the view model is built; SoundsRoute collects this flow.
   */
  val state: StateFlow<SoundsState> = store.state
}
