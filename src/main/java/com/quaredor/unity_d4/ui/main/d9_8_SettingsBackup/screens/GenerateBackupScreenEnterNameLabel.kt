/*
 * Shows "Enter Name" in 19sp white Inter Regular. Having no receiver, it fits any plain () -> Unit
 * composable slot.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

 /**
  * The font is read from the d4_blade_editor module's R, so this file depends on that module.
  */
 internal val generateBackupScreenEnterNameLabel: @Composable() () -> Unit = { Text(
            text = "Enter Name",
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 19.sp,
                fontFamily = FontFamily(
                    Font(resId = com.quaredor.d4_blade_editor.R.font.inter_regular)
                )
            )
    )
}
