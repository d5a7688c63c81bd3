/*
 * Computes the next KineticEngineState for each action. A fetched profile sets both the current
 * profile and the saved old profile, while edits and reverts replace only the current one. Any
 * other action, such as RequestKineticMotionProfile, returns the incoming state unchanged. The old
 * profile is therefore a baseline taken at the last fetch.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store

import com.calrirel.redux.Reducer

class KineticEngineReducer : Reducer<KineticEngineState, KineticEngineAction> {

    override fun reduce(
        currentState: KineticEngineState,
        action: KineticEngineAction
    ): KineticEngineState {

        var state = currentState

        if (action is KineticEngineAction.EditKineticMotionProfile) {
            state = stateAfterEditKineticMotionProfile(state, action)
        }  else if(action is KineticEngineAction.RevertState){
            state = stateAfterRevertState(state,action)
        } else if (action is KineticEngineAction.GotKineticMotionProfile){
            state = stateAfterGotKineticMotionProfile(state, action)
        }
        return state
    }
/**when editing the state, make sure to copy oldState to newState for comparison if revert is needed*/
        private fun stateAfterGotKineticMotionProfile(
            currentState: KineticEngineState,
            action: KineticEngineAction.GotKineticMotionProfile
        ): KineticEngineState {

            // Setting both fields to the same profile makes the fetched value the new baseline, so
            // current and old compare equal until the next edit.
            return currentState.copy(
                motionProfileIndex = action.motionProfile,
                oldMotionProfileIndex = action.motionProfile
            )

        }

        private fun stateAfterRevertState(
            currentState: KineticEngineState,
            action: KineticEngineAction.RevertState
        ): KineticEngineState {

            // The restored profile comes from the action, not from oldMotionProfileIndex, so the
            // caller picks what to restore; the baseline stays as it is.
            return currentState.copy(
                motionProfileIndex = action.motionProfile
            )

        }

        private fun stateAfterEditKineticMotionProfile(
            currentState: KineticEngineState,
            action: KineticEngineAction.EditKineticMotionProfile
        ): KineticEngineState {

            // The baseline is left untouched, so comparing the two fields shows what changed since
            // the last fetch.
            return currentState.copy(
                motionProfileIndex = action.motionProfile
            )
    }

}
