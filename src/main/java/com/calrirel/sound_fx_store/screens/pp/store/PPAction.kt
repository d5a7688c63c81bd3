/*
 * GetPP starts the remote fetch, and SetPP carries the fetched text and display date.
 */
package com.calrirel.sound_fx_store.screens.pp.store

import com.calrirel.redux.Action

sealed class PPAction : Action {
    object GetPP : PPAction()

    data class SetPP(
        val pp: String,
        val lastUpdated: String,
    ) : PPAction()
}
