/*
 * Checks the order of Store.dispatch: the reducer runs first, and then each middleware runs in
 * list order, each already seeing the new state through store.state. A middleware that throws
 * IOException does not stop the ones after it, and the exception does not escape dispatch.
 */
package com.calrirel.redux

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class StoreTest {

    private data class CountState(val count: Int) : State

    private object Increment : Action

    @Test
    fun dispatchRunsReducerThenMiddlewaresInOrderAndSurvivesAFailingOne() = runBlocking {
        val log = mutableListOf<String>()
        val reducer = object : Reducer<CountState, Increment> {
            override fun reduce(currentState: CountState, action: Increment): CountState {
                log += "reducer"
                return currentState.copy(count = currentState.count + 1)
            }
        }
        fun middleware(name: String, fail: Boolean = false) = object : Middleware<CountState, Increment> {
            override suspend fun process(action: Increment, currentState: CountState, store: Store<CountState, Increment>) {
                // The reducer's result is already published when a middleware runs.
                log += "$name:${store.state.value.count}"
                if (fail) throw IOException("$name failed")
            }
        }
        val store = Store(
            CountState(0),
            reducer,
            listOf(middleware("first"), middleware("failing", fail = true), middleware("last"))
        )

        store.dispatch(Increment)

        // If dispatch stopped at the failing middleware, "last:1" would be missing; if it let the
        // exception out, the test would fail before reaching this line.
        assertEquals(listOf("reducer", "first:1", "failing:1", "last:1"), log)
        assertEquals(CountState(1), store.state.value)
    }
}
