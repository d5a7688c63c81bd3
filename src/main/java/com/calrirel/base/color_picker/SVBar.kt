package com.calrirel.base.color_picker

import android.content.Context
import android.util.AttributeSet

/**
 * The saturation/value bar the layouts name under this package: HoloColorPicker's SVBar, added to a
 * ColorPicker with addSVBar.
 */
class SVBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : com.larswerkman.holocolorpicker.SVBar(context, attrs, defStyle)
