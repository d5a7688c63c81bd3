/*
 * A zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import kotlin.jvm.internal.Lambda

internal object PurchaseEmptyLambda2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
