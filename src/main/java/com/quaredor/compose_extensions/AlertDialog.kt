package com.quaredor.compose_extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Opt-in is required because the Material3 AlertDialog overload taking a content lambda is
 * experimental. With all defaults, the dialog shows placeholder text and one white button whose
 * click does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialog(
    title: String = "title",
    message: String = "message",
    buttons: List<DialogButton> = listOf(DialogButton(text = "text", color = Color.White, onClick = {}, modifier = null)),
    onDismiss: () -> Unit = {},
    additionalContent: @Composable ColumnScope.() -> Unit = {},
) {
    // This overload draws no container, so the Surface supplies the fixed 347dp width,
    // content-fitted height, background and border. The default onDismiss ignores back presses and
    // outside taps, so the dialog stays until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        content = {
            Surface(
                modifier = Modifier
                    .width(347.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
                color = Color(0xFF3B3B3E),
                border = BorderStroke(2.dp, Color(0xFFA5A5AC)),
                content = {
                    AlertDialogBody(
                        title,
                        message,
                        additionalContent,
                        buttons
                    )
                },
            )
        },
    )
}
