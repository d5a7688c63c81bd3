package com.calrirel.sound_fx_store.screens.tos.store

import com.calrirel.redux.State

/**
 * Represents the state of the Terms of Services (domain) model, based from [State]
 *
 * properties of an instance are read-only to represent immutability.
 */
data class TOSState(
    val tos: String = "",
    val lastUpdated: String = ""
) : State
