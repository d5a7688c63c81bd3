/*
 * A no-op animation step: it never calls the given callback.
 */
package com.calrirel.base

internal object BaseActivityProgressControllerAnimate1 : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) = Unit
}
