/*
 * Hook the store calls after reducing; it may suspend or throw IOException.
 */
package com.calrirel.redux

import java.io.IOException

interface Middleware<S : State, A : Action> {
    @Throws(IOException::class)
    suspend fun process(action: A, currentState: S, store: Store<S, A>)
}
