package com.calrirel.sound_fx_store.screens.tos.store

import com.calrirel.redux.Action

/**
 * Terms of Services actions that can trigger a change
 * in the store, based from the [Action] class.
 */
sealed class TOSAction : Action {

    /**
     * Only the middleware acts on this; the reducer ignores it.
     */
    object GetTOS : TOSAction()

    data class SetTOS(
        val tos: String,
        val lastUpdated: String
    ) : TOSAction()
}
