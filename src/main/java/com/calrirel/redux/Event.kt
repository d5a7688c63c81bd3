package com.calrirel.redux

/**
 * Wraps a value that should be consumed once, such as a LiveData event.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null after that.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content even if it has already been handled.
     */
    fun peekContent(): T = content
}
