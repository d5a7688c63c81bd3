/*
 * A no-op confirmation action; invoking it has no effect.
 */
package com.calrirel.base

internal object BaseActivityShowConfirmation1 : () -> Unit {
    override fun invoke() = Unit
}
