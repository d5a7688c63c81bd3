package com.calrirel.sound_fx_store.screens.sound_fx_store

import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont

import kotlin.jvm.internal.Lambda

// Default content type of the store grid: no type for any item.
public object StoreItemsType : Lambda<Nothing?>(1), Function1<SoundFont, Nothing?> {
    /**
     * Ignores the sound font, so every cell shares the null type.
     */
    override fun invoke(it: SoundFont): Nothing? = null
}
