package com.calrirel.redux

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Store<S : State, A : Action>(
    initialState: S,
    private val reducer: Reducer<S, A>,
    private val middlewares: List<Middleware<S, A>> = emptyList()
) {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state

    suspend fun dispatch(action: A) {
        // Read, reduce and write as one step: dispatches from other threads cannot lose a change.
        val oldState: S
        synchronized(this) {
            oldState = _state.value
            val newState = reducer.reduce(oldState, action)
            // Collectors see the new state before any middleware runs. An equal state emits nothing.
            _state.value = newState
        }

        // Middlewares see the state as it was before the action was reduced
        for (middleware in middlewares) {
            // A failing middleware is printed and skipped, so the later ones still run; a
            // cancellation is passed on and stops the rest.
            try {
                middleware.process(action, oldState, this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
