/*
 * Builds the next preview state from an action. Only the style or the frame can change.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.store

import com.calrirel.redux.Reducer

class BladePreviewReducer: Reducer<BladePreviewState, BladePreviewAction> {

    override fun reduce(currentState: BladePreviewState, action: BladePreviewAction): BladePreviewState {
        // Starts as the incoming state, so unmatched actions such as Clash return the same
        // instance.
        var retState = currentState

        if(action is BladePreviewAction.InitPreview) {
            retState = currentState.copy(style = action.style)
        } else if (action is BladePreviewAction.UpdateFrame) {
            retState = currentState.copy(frame = action.frame)
        }

        return retState
    }
}
