/*
 * A do-nothing (String) -> Unit callback; any string passed is ignored.
 */
package com.quaredor.unity_d4.ui.components

object BarrelPickerPreviewAction: (String) -> Unit {
    override fun invoke(it: String) { }
}
