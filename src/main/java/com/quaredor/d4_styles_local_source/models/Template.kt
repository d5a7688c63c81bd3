/*
 * Named templates, each holding an observable, mutable list of components.
 */
package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.snapshots.SnapshotStateList

sealed interface Template {
    val name: String
    val components: SnapshotStateList<TemplateComponent>
}
