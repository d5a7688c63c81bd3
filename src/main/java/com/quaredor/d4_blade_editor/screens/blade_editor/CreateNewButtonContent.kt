package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Content of the "Create New" button on the blade editor screen.
 */
internal val CreateNewButtonContent: @Composable RowScope.() -> Unit = {
    Text("Create New")
}
