package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.general.getRGB
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupAction
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClashSetupMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<ClashSetupState, ClashSetupAction> {
    /**
     * Handles the read, the save and the revert; colour and duration changes only touch the state,
     * and the view model saves after them.
     */
    override suspend fun process(
        action: ClashSetupAction,
        currentState: ClashSetupState,
        store: Store<ClashSetupState, ClashSetupAction>
    ) {
        when (action) {
            ClashSetupAction.GetClashSetup -> {
                // With no connected saber nothing is sent or dispatched.
                val saber = saberService.connectedSaber.value ?: return
                val payload = saberService.send(
                    saber,
                    Diatium3.Command.GetClashSetup,
                    Diatium3.Command.GetClashSetup.Payload
                ) ?: return

                saberStateRepository.modifyD3(saber.id) {
                    it.copy(
                        clashColorRed = payload.clashColorRed,
                        clashColorGreen = payload.clashColorGreen,
                        clashColorBlue = payload.clashColorBlue,
                        clashDuration = payload.clashDuration
                    )
                }

                // Dispatched only after the repository holds the values just read.
                store.dispatch(ClashSetupAction.GotClashSetup(payload))
            }
            is ClashSetupAction.SaveClashSetup -> editClashSetup(action.state)
            // The middleware sees the state from before the revert, whose snapshot is what the
            // saber gets back.
            ClashSetupAction.RevertState -> currentState.oldState?.let { editClashSetup(it) }
            else -> Unit
        }
    }

    /**
     * Writes the clash colour and duration into the repository's D3 state, then sends
     * EditClashSetup. A null colour or duration is sent as 0.
     */
    private suspend fun editClashSetup(state: ClashSetupState) {
        val saber = saberService.connectedSaber.value ?: return
        // getRGB results are read by index as red, green, blue (0, 1, 2).
        val color = (state.color ?: 0).getRGB()
        val clashDuration = state.clashDuration ?: 0

        saberStateRepository.modifyD3(saber.id) {
            it.copy(
                clashColorRed = color[0],
                clashColorGreen = color[1],
                clashColorBlue = color[2],
                clashDuration = clashDuration
            )
        }

        saberService.send(
            saber,
            Diatium3.Command.EditClashSetup,
            Diatium3.Command.EditClashSetup.Payload(
                color[0],
                color[1],
                color[2],
                clashDuration,
                true
            )
        )
    }
}
