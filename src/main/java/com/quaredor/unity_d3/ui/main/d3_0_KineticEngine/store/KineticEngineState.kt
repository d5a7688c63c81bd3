/*
 * Holds the last fetched motion profile as a baseline and the current, possibly edited one; both
 * start null.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class KineticEngineState(
    val oldMotionProfileIndex: Diatium3.MotionProfileIndex? = null,
    val motionProfileIndex: Diatium3.MotionProfileIndex? = null
):State
