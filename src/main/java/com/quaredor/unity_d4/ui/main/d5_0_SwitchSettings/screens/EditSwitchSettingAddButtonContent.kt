/*
 * Holds a row content lambda that shows the fixed "Add Button" label in 16sp text using the
 * inter_bold font resource.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.quaredor.unity_d4.R

/**
 * The RowScope receiver matches the content slot of Material's Button, so this lambda can be
 * passed there directly.
 */
val editSwitchSettingAddButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "Add Button",
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(R.font.inter_bold)
            )
        )
    )
}
