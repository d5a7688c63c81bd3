/*
 * Accepts any string and ignores it, so every call does nothing.
 */
package com.quaredor.unity.ui.components

internal object BarrelPickerPreviewHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
