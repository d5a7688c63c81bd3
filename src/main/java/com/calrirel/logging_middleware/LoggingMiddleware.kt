/*
 * Writes every action it receives, with the state passed alongside, to Android's verbose log under
 * a fixed tag; it does not use the store.
 */
package com.calrirel.logging_middleware

import android.util.Log
import com.calrirel.redux.Action
import com.calrirel.redux.Middleware
import com.calrirel.redux.State
import com.calrirel.redux.Store

class LoggingMiddleware<S : State, A : Action> : Middleware<S, A> {
    override suspend fun process(action: A, currentState: S, store: Store<S, A>) {
        Log.v("LoggingMiddleware", "Processing action: $action; Current state: $currentState")
    }
}
