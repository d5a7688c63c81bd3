/*
 * Maps a grid cell index to a content type by looking up the SoundFont at that index and passing
 * it to contentType.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont

import kotlin.jvm.internal.Lambda

public class StoreItemsContentType(
    private val contentType: (item: SoundFont) -> Any?,
    private val items: List<SoundFont>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
