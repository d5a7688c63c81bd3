/*
 * Middleware for the kinetic engine screen that talks to the connected saber through the saber
 * service. A request reads the motion profile, writes it into the repository's D3 record and then
 * dispatches it to the store. Edit and revert actions send the edit command only. Every branch
 * needs a connected saber, and any other action passes through untouched.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineAction
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KineticEngineBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<KineticEngineState, KineticEngineAction> {
    override suspend fun process(
        action: KineticEngineAction,
        currentState: KineticEngineState,
        store: Store<KineticEngineState, KineticEngineAction>
    ) {
        // Reads the motion profile from the saber, persists it, then hands it to the store.
        if (action == KineticEngineAction.RequestKineticMotionProfile) {
            // With no connected saber this returns quietly: nothing is sent or dispatched.
            val saber = saberService.connectedSaber.value ?: return

            // send suspends until the reply comes. A null reply ends processing, so neither the
            // repository nor the store changes.
            val data = saberService.send(
                saber,
                Command.GetKineticMotionProfile,
                Command.GetKineticMotionProfile.Payload
            ) ?: return

            // Update the saber state db
            saberStateRepository.modifyD3(saber.id) {
                // The when has no else branch, so it must cover every protocol constant. Adding a
                // constant to the protocol enum fails compilation here until it is mapped.
                it.copy(
                    motionProfileIndex = when (data.motionProfileIndex) {
                        Diatium3.MotionProfileIndex.CLASSIC -> MotionProfile.CLASSIC
                        Diatium3.MotionProfileIndex.SMOOTH -> MotionProfile.SMOOTH
                        Diatium3.MotionProfileIndex.HYBRID -> MotionProfile.HYBRID
                    }
                )
            }

            // The store gets the protocol enum value, not the mapped MotionProfile.
            store.dispatch(KineticEngineAction.GotKineticMotionProfile(data.motionProfileIndex))
        } else if (action is KineticEngineAction.EditKineticMotionProfile) {
            // The edit and revert branches build identical payloads, and both fix the second
            // argument at true.
            val saber = saberService.connectedSaber.value ?: return

            // Edits are not written to saberStateRepository and nothing is dispatched.
            saberService.send(
                saber,
                Command.EditKineticMotionProfile,
                Command.EditKineticMotionProfile.Payload(action.motionProfile, true)
            )
        } else if (action is KineticEngineAction.RevertState) {
            // The profile comes from the action, not from currentState.
            val saber = saberService.connectedSaber.value ?: return

            // A revert resends the given profile through the same edit command.
            saberService.send(
                saber,
                Command.EditKineticMotionProfile,
                Command.EditKineticMotionProfile.Payload(action.motionProfile, true)
            )
        }
    }
}
