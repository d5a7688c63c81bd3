/*
 * Turns blade preview actions into calls on the Proffie service. On InitPreview it also starts a
 * coroutine that feeds each emitted frame back into the store as an UpdateFrame action. Only the
 * collectJob field tracks that collector: a new InitPreview cancels the old one before starting
 * its own, and StopPreview cancels it and resets the service. The other actions toggle or trigger
 * blade effects, and any action not listed is ignored.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.store.middleware

import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewAction
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewState
import com.quaredor.proffie.ProffieService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class BladePreviewMiddleware @Inject constructor(private val proffieService: ProffieService) :
    Middleware<BladePreviewState, BladePreviewAction> {

    /**
     * Holds the running frame collector, or null when no preview is streaming.
     */
    private var collectJob: Job? = null

    override suspend fun process(
        action: BladePreviewAction,
        currentState: BladePreviewState,
        store: Store<BladePreviewState, BladePreviewAction>
    ) {
        when (action) {
            is BladePreviewAction.InitPreview -> {
                proffieService.reset()
                proffieService.setStyle(action.style)
                // Cancelling first means repeated InitPreview actions never leave two collectors
                // dispatching frames into the store.
                collectJob?.cancel()
                // The scope is created here and is not tied to the store, so cancelling through
                // collectJob is the only way this collection stops.
                collectJob = CoroutineScope(Dispatchers.IO).launch {
                    proffieService.frame.collect { frame ->
                        store.dispatch(BladePreviewAction.UpdateFrame(frame))
                    }
                }
            }

            is BladePreviewAction.StopPreview -> {
                collectJob?.cancel()
                // Clearing the field makes a later StopPreview or InitPreview cancel nothing.
                collectJob = null
                proffieService.reset()
            }
            is BladePreviewAction.PowerOnOff -> proffieService.togglePower()
            is BladePreviewAction.Lockup -> proffieService.toggleLockup()
            is BladePreviewAction.Stab -> proffieService.showStab()
            is BladePreviewAction.Blaster -> proffieService.showBlast()
            is BladePreviewAction.Clash -> proffieService.showClash()
            is BladePreviewAction.Force -> proffieService.showForce()
            is BladePreviewAction.Drag -> proffieService.toggleDrag()
            else -> { }
        }
    }
}
