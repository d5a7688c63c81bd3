/*
 * Wraps a lambda so a binding can forward a clicked font string.
 */
package com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont

class NewFontClickListener(val clickListener: (font: String) -> Unit) {
    fun onClick(item: String) {
        clickListener(item)
    }
}
