/*
 * Defines the closed set of actions the preview store accepts. Only InitPreview and UpdateFrame
 * carry data.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.store

import com.calrirel.redux.Action

sealed class BladePreviewAction: Action {
    data class InitPreview(val style: String): BladePreviewAction()
    data class UpdateFrame(val frame: List<Int>): BladePreviewAction()
    /**
     * These objects carry no payload, and the reducer returns the current state unchanged for
     * them.
     */
    data object PowerOnOff: BladePreviewAction()
    data object Clash: BladePreviewAction()
    data object Blaster: BladePreviewAction()
    data object Force: BladePreviewAction()
    data object Stab: BladePreviewAction()
    data object Lockup: BladePreviewAction()
    data object Drag: BladePreviewAction()
    data object StopPreview: BladePreviewAction()
}
