/*
 * Lists the actions the kinetic engine store accepts. Three carry a Diatium3.MotionProfileIndex
 * payload, while RequestKineticMotionProfile carries none and leaves the reducer's state
 * unchanged.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class KineticEngineAction:Action{

    object RequestKineticMotionProfile:KineticEngineAction()
    data class GotKineticMotionProfile(val motionProfile:Diatium3.MotionProfileIndex):KineticEngineAction()
    data class EditKineticMotionProfile(val motionProfile:Diatium3.MotionProfileIndex):KineticEngineAction()
    data class RevertState(val motionProfile:Diatium3.MotionProfileIndex):KineticEngineAction()
}
