/*
 * Route pattern whose coreEffectName segment the picker view model reads back.
 */
package com.quaredor.d4_blade_editor.screens.style_picker

import com.calrirel.destination.Destination

object StylePickerDestination : Destination("stylePicker/{coreEffectName}/")
