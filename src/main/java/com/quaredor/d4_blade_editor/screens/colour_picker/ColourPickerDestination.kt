package com.quaredor.d4_blade_editor.screens.colour_picker

import com.calrirel.destination.Destination

/**
 * Route pattern with the parameter name and colour as path arguments.
 */
object ColourPickerDestination : Destination("colourPicker/{parameterName}/{colour}")
