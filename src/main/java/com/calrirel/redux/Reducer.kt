/*
 * Computes the next state from the current state and an action.
 */
package com.calrirel.redux

interface Reducer<S : State, A : Action> {
    fun reduce(currentState: S, action: A): S
}
