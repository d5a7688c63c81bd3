/*
 * A no-op dismiss action; invoking it has no effect.
 */
package com.calrirel.base

internal object BaseActivityProgressControllerDismiss1 : () -> Unit {
    override fun invoke() = Unit
}
