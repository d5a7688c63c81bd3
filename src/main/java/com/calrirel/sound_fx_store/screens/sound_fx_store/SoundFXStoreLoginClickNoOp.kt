/*
 * Zero-argument function whose invoke is empty and only returns Unit.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import kotlin.jvm.internal.Lambda

internal object SoundFXStoreLoginClickNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
