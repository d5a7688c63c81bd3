package com.calrirel.base.color_picker

import android.content.Context
import android.util.AttributeSet

/**
 * The colour wheel the layouts and BindingAdapters name under this package: HoloColorPicker's
 * ColorPicker.
 */
class ColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : com.larswerkman.holocolorpicker.ColorPicker(context, attrs, defStyle)
