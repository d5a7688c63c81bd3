/*
 * Loads styles, drives a local Proffie preview and stages edited styles for saving, all in
 * response to edit-style actions. Changing the tab, replaying, picking a style or picking a colour
 * all lead to UpdatePreview. UpdatePreview loads the style's effect for the selected tab into
 * proffieService and then dispatches ActivatePreview, which plays that tab's animation.
 * InitPreview resets the engine, runs UpdatePreview and feeds every rendered frame back to the
 * store as PreviewFrameChange. StopPreview only resets the engine. previewJob is the one piece of
 * state kept between calls.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.store.middleware

import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleAction
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleState
import com.quaredor.d4_blade_editor.sendToSaber
import com.quaredor.d4_styles_local_source.StylesRepository
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.proffie.ProffieService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class EditStyleMiddleware @Inject constructor(
    val proffieService: ProffieService,
    private val stylesRepository: StylesRepository,
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<EditStyleState, EditStyleAction> {
    /**
     * Holds the frame collector that InitPreview starts, so the next InitPreview can cancel it
     * before it replaces it.
     */
    private var previewJob: Job? = null

    override suspend fun process(
        action: EditStyleAction,
        currentState: EditStyleState,
        store: Store<EditStyleState, EditStyleAction>
    ) {
        when (action) {
            is EditStyleAction.GetStyle -> {
                // The lookup runs on the IO dispatcher. A null style ends the coroutine without a
                // dispatch, so the state keeps its earlier style.
                CoroutineScope(Dispatchers.IO).launch {
                    val style =
                        stylesRepository.getStyle(action.styleName) ?: return@launch

                    store.dispatch(EditStyleAction.SetStyle(style))
                }
            }

            is EditStyleAction.TabSelected, is EditStyleAction.ReplayPreview, is EditStyleAction.SelectStyle, is EditStyleAction.SelectColour -> {
                store.dispatch(EditStyleAction.UpdatePreview)
            }

            is EditStyleAction.UpdatePreview -> {
                // First effect of the style that belongs to the selected tab
                val effect =
                    currentState.style.effects.firstOrNull { it.name in currentState.selectedTab.effects.map { it.name } }
                        ?: return

                // The script is set before ActivatePreview is scheduled, so the show call for the
                // tab then plays this effect.
                proffieService.setStyle(effect.script)
                CoroutineScope(Dispatchers.Main).launch { store.dispatch(EditStyleAction.ActivatePreview) }

                // The matched effect is also passed to sendToSaber, along with the saber service,
                // the saber state and the data store.
                effect.sendToSaber(
                    saberService,
                    saberStateRepository,
                    dataStoreService
                )
            }

            is EditStyleAction.ActivatePreview -> when (currentState.selectedTab) {
                CoreEffects.Stab -> proffieService.showStab()
                CoreEffects.Lockup -> proffieService.showLockup()
                CoreEffects.PreOn -> proffieService.showPreon()
                // Retraction and PostOff share one animation. Tabs not listed here fall through to
                // the empty else and play nothing.
                CoreEffects.Retraction,
                CoreEffects.PostOff -> proffieService.showRetraction()

                CoreEffects.Clash -> proffieService.showClash()
                CoreEffects.Ignition -> proffieService.showIgnition()
                CoreEffects.Force -> proffieService.showForce()
                CoreEffects.TipDrag -> proffieService.showDrag()
                CoreEffects.Blaster -> proffieService.showBlast()
                else -> {}
            }

            is EditStyleAction.InitPreview -> {
                // The engine is reset before a new collector starts, so the frames begin from a
                // clean engine.
                proffieService.reset()

                previewJob?.cancel()
                previewJob = CoroutineScope(Dispatchers.Main).launch {
                    // The style is loaded into the engine inside the job, before collection
                    // starts, so the frames that follow come from the current style and tab.
                    store.dispatch(EditStyleAction.UpdatePreview)
                    proffieService.frame.collect {
                        // Each frame is dispatched in turn, so frames reach the store in order.
                        store.dispatch(EditStyleAction.PreviewFrameChange(it))
                    }
                }
            }

            is EditStyleAction.StopPreview -> proffieService.reset()
            is EditStyleAction.StageStyleForSaving -> stylesRepository.stageStyle(currentState.style)
            else -> {}
        }
    }
}
