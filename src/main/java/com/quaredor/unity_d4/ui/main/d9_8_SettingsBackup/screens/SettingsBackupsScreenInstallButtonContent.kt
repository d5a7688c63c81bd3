/*
 * Button content, through its RowScope receiver, labelled "Install this Backup" in 16sp Inter
 * Bold.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrirel.base.ui.theme.electrumYellow

 /**
  * The text color comes from the theme's electrumYellow rather than a literal, so it changes with
  * that value.
  */
 internal val settingsBackupsScreenInstallButtonContent: @Composable() RowScope.() -> Unit = { Text(
            text = "Install this Backup",
            style = TextStyle(
                color = electrumYellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(resId = com.quaredor.unity_d4.R.font.inter_bold)
                )
            )
    )
}
