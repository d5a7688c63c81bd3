/*
 * Connects an edit-style screen to a Redux-style store: each UI callback except onPreview launches
 * a coroutine in viewModelScope that dispatches one EditStyleAction, and the UI observes the
 * resulting state through the store's StateFlow. On creation it dispatches InitPreview and then
 * GetStyle in order within a single coroutine. onPreview instead reads the current state directly
 * and hands a built script to BladePreviewViewModel.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewViewModel
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleAction
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleState
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.calrirel.redux.Store
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditStyleViewModel @Inject constructor(
  private val store: Store<EditStyleState, EditStyleAction>,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  val state: StateFlow<EditStyleState> = store.state

  /**
   * Null when the saved state has no "styleId" entry, and that null is passed unchanged into
   * GetStyle.
   */
  private val styleId: String? = savedStateHandle["styleId"]

  init {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.InitPreview)
      store.dispatch(EditStyleAction.GetStyle(styleId))
    }
  }

  fun onTabSelected(tab: CoreEffects) {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.TabSelected(tab))
    }
  }

  fun replayPreview() {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.ReplayPreview)
    }
  }

  fun onPropertyChange(property: EffectProperty) {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.EffectPropertyChange(property))
    }
  }

  fun onEndChange() {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.UpdatePreview)
    }
  }

  fun selectStyle(styleName: String) {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.SelectStyle(styleName))
    }
  }

  fun selectColour(name: String, colour: Int) {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.SelectColour(name, colour))
    }
  }

  fun onPreview() {
    // Adds an InOutEffect, sorts ascending by order, then drops empty scripts; for example,
    // scripts "A" at order 1 and "B" at order 2 give "Layers<A, B>", since joinToString separates
    // with ", ".
    val script = state.value.style.effects.plus(CoreBladeEffect.IgnitionEffect.InOutEffect()).sortedBy {
      it.order
    }.filter {
      it.script.isNotEmpty()
    }.let {
      """Layers<${it.joinToString { i -> i.script }}>"""
    }
    
    // Runs synchronously on whatever state.value holds when called, without going through the
    // store.
    BladePreviewViewModel.setStyle(script)
  }

  fun stopPreview() {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.StopPreview)
    }
  }

  fun onSave() {
    viewModelScope.launch {
      store.dispatch(EditStyleAction.StageStyleForSaving)
    }
  }

}
