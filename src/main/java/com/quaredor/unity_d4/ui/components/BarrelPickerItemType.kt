/*
 * Maps a row index to the content type of that row's item.
 */
package com.quaredor.unity_d4.ui.components

class BarrelPickerItemType<T>(
    private val contentType: (T?) -> Any?,
    private val items: List<T?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
