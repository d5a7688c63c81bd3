package com.calrirel.sound_fx_store.screens.search.store

import com.calrirel.redux.Action

/**
 * Sealed, so every action type must sit in this package and module.
 */
sealed class SearchAction : Action
