/*
 * Exposes the store's state for the preview screen and turns each UI gesture into one store
 * action, launched on viewModelScope. The companion holds one style string shared by every
 * instance. It must be set before construction, because init dispatches InitPreview once with
 * whatever value is stored then.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewAction
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BladePreviewViewModel @Inject constructor(
    private val store: Store<BladePreviewState, BladePreviewAction>
) : ViewModel() {

    /**
     * Taken straight from the store, so collectors see each state the store emits.
     */
    val state: StateFlow<BladePreviewState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.InitPreview(style))
        }
    }

    companion object {
        // Style handed to the next preview when its view model is created
        private var style = ""


        /**
         * Changing the style later does not affect a preview already running; init reads it only
         * once.
         */
        fun setStyle(style: String) {
            this.style = style
        }
    }

    /**
     * A dispatch still pending when the view model is cleared is cancelled along with
     * viewModelScope.
     */
    fun stopPreview() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.StopPreview)
        }
    }

    fun powerOnOff() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.PowerOnOff)
        }

    }

    fun lockup() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.Lockup)
        }
    }

    fun stab() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.Stab)
        }
    }

    fun blaster() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.Blaster)
        }
    }

    fun clash() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.Clash)
        }
    }

    fun force() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.Force)
        }
    }

    fun drag() {
        viewModelScope.launch {
            store.dispatch(BladePreviewAction.Drag)
        }
    }

}
