/*
 * Exposes a redux-style store to the save-style screen and turns UI events into store actions.
 * Each dispatch runs in its own coroutine in viewModelScope, which ties it to the view model's
 * lifetime.
 */
package com.quaredor.d4_blade_editor.screens.save_style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleAction
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SaveStyleViewModel @Inject constructor(
  private val store: Store<SaveStyleState, SaveStyleAction>
) : ViewModel() {
  /**
   * This is the store's own flow, so the screen sees every state the store emits.
   */
  val state: StateFlow<SaveStyleState> = store.state

  init {
    // The name is requested when the view model is created, before any user input.
    viewModelScope.launch {
      store.dispatch(SaveStyleAction.GetName)
    }
  }

  fun onNameChanged(name: String) {
    viewModelScope.launch {
      store.dispatch(SaveStyleAction.UpdateName(name))
    }
  }

  fun onSave() {
    viewModelScope.launch {
      store.dispatch(SaveStyleAction.SaveStyle)
    }
  }
}
