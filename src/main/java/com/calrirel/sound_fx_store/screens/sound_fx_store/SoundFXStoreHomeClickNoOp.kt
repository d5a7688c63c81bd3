/*
 * Function object taking no arguments; invoking it performs no action at all.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import kotlin.jvm.internal.Lambda

internal object SoundFXStoreHomeClickNoOp : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
