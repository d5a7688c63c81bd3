/*
 * Shows a centered white "No purchases found" message as a lazy-list item, with the same layout
 * and text style as the login prompt.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.NoPurchasesText() {
    // Full width lets the center alignment work across the row, and the color and size are set
    // directly on the text style rather than taken from a theme.
    Text(
        "No purchases found",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 100.dp),
        style = TextStyle.Default.copy(
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    )
}
