package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.quaredor.unity_d4.R

/**
 * Content of the "Delete Account" outlined button.
 */
@JvmField
val deleteAccountButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Delete Account",
        style = TextStyle.Default.copy(
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_bold)),
        ),
    )
}
