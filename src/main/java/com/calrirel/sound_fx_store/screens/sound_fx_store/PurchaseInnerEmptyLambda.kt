/*
 * Zero-argument callback with an empty body, so calling it has no effect.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import kotlin.jvm.internal.Lambda

internal object PurchaseInnerEmptyLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
