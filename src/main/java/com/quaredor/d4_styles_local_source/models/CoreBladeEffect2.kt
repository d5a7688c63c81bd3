/*
 * Template-based effect definition: BaseBlade offers a colour component named "Base Color" and a
 * number component named "Base Brightness", kept in a Compose state list.
 */
package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

sealed class CoreBladeEffect2 {
    object BaseBlade: CoreBladeEffect2(), Template {

        override val name: String
            get() = "Base Blade"
        override val components: SnapshotStateList<TemplateComponent> = mutableStateListOf(
            TemplateComponent.ColorComponent("Base Color"),
            TemplateComponent.NumberComponent("Base Brightness")
        )

    }

}
