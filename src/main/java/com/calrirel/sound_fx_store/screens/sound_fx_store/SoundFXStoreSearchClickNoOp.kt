/*
 * A no-argument function object that ignores every call and returns Unit.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import kotlin.jvm.internal.Lambda

internal object SoundFXStoreSearchClickNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
