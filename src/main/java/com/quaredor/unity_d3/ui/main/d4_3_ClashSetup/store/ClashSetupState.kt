package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store

import com.calrirel.redux.State

/**
 * oldState holds the settings last read from the saber, which a revert returns to. The colour and
 * duration stay null until the first read.
 */
data class ClashSetupState(
    val oldState: ClashSetupState? = null,               // used to revert
    val color: Int? = null,
    val clashDuration: Int? = null
) : State
