/*
 * A no-op error step: it never calls the given callback.
 */
package com.calrirel.base

internal object BaseActivityProgressControllerOnError1 : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) = Unit
}
