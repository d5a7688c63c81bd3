/*
 * Button content, through its RowScope receiver, showing "Generate Backup" in 16sp black Inter
 * Bold.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

 /**
  * This has the same text and style as generateBackupScreenButtonContent but is a separate value,
  * so restyling one leaves the other as it is.
  */
 internal val settingsBackupsScreenGenerateButtonContent: @Composable() RowScope.() -> Unit = { Text(
            text = "Generate Backup",
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(resId = com.quaredor.unity_d4.R.font.inter_bold)
                )
            )
    )
}
