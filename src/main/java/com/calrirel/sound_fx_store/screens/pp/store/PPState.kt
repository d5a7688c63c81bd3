/*
 * Holds the fetched text and its formatted date, both empty until SetPP arrives.
 */
package com.calrirel.sound_fx_store.screens.pp.store

import com.calrirel.redux.State

data class PPState(
    val pp: String = "",
    val lastUpdated: String = "",
) : State
