package com.quaredor.d4_blade_editor.screens.edit_style

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quaredor.d4_blade_editor.R

/**
 * Each lambda lives once in this object and is shared by every caller. Being vars, any
 * reassignment changes the content for all users at once. previewBladeButtonContent needs a
 * RowScope receiver.
 */
internal object EditStyleScreenSharedContent {

    // Empty composable content
    internal var tabIndicatorContent: @Composable () -> Unit = {}

    // Empty composable content
    internal var tabRowDivider: @Composable () -> Unit = {}

    /**
     * Label of the "Preview Blade" button.
     */
    internal var previewBladeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Preview Blade",
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold)),
                textAlign = TextAlign.Center
            )
        )
    }
}
