/*
 * Placeholder row reading "No Backups" in 17sp white Oswald SemiBold. Its LazyItemScope receiver
 * lets it serve as a lazy list item's content.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

 /**
  * The Font is tagged SemiBold to describe the file, but the style itself sets no fontWeight, and
  * every other attribute stays at TextStyle.Default.
  */
 internal val settingsBackupsScreenNoBackupsItem: @Composable() LazyItemScope.() -> Unit = { Text(
            text = "No Backups",
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            style = TextStyle.Default.copy(
                color = Color(0xFFFFFFFF),
                fontSize = 17.sp,
                fontFamily = FontFamily(
                    Font(resId = com.quaredor.unity_d4.R.font.oswald_semi_bold, weight = FontWeight.SemiBold)
                )
            )
    )
}
