/*
 * Wraps a lambda so that a click on a pixel-profile item passes the chosen PixelProfile to it.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup

import com.quaredor.saber_state.models.d3.PixelProfile

class PixelProfileClickListener constructor(val clickListener: (PixelProfile) -> Unit) {
    fun onClick(item: PixelProfile) = clickListener(item)
}
