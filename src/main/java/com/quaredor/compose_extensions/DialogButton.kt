package com.quaredor.compose_extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * One button of AlertDialog: its label, its background colour and what a tap does. A null modifier
 * leaves the button's default layout.
 */
data class DialogButton(
    val text: String,
    val color: Color,
    val onClick: () -> Unit,
    val modifier: Modifier? = null,
)
