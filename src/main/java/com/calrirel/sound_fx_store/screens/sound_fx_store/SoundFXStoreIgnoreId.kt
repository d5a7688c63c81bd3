/*
 * Accepts one String argument and discards it, doing nothing else.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import kotlin.jvm.internal.Lambda

internal object SoundFXStoreIgnoreId : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {}
}
