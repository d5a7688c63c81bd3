/*
 * Shows a modal dialog as a fixed-width, dark, bordered card holding a centered title, a centered
 * message, any caller-supplied content and a row of equally sized buttons. The public function
 * passes dismissal to Material 3's dialog and leaves all layout to the private body function. That
 * function reads each button's text, color, click handler and optional modifier.
 */
package com.quaredor.compose_extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The opt-in is needed because the Material 3 dialog overload that takes a free-form content slot
 * is marked experimental.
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
    // This call goes to the Material 3 overload, not back into this function, since this function
    // has no onDismissRequest or content parameters. That overload draws no buttons or card
    // styling, so the Surface below draws the whole card.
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

/**
 * Title, message, the caller's extra content, then the buttons side by side, each taking an equal
 * share of the width.
 */
@Composable
private fun AlertDialogBody(
    title: String,
    message: String,
    additionalContent: @Composable ColumnScope.() -> Unit,
    buttons: List<DialogButton>,
) {
    // The 20dp padding leaves 307dp of the 347dp card width for every child below.
    Column(Modifier.padding(20.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.White,
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold)),
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 12.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular)),
                textAlign = TextAlign.Center
            )
        )
        // This runs in the Column's scope, so extra content sits between the message and the
        // buttons and can use column modifiers.
        additionalContent()
        // With two buttons, 307dp minus one 12dp gap leaves 147.5dp for each. An empty list draws
        // an empty row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The weight is chained after the caller's modifier. A null modifier falls back to
            // plain Modifier, so every button still gets an equal share of the row.
            buttons.forEach { button ->
                Button(
                    onClick = button.onClick,
                    modifier = (button.modifier ?: Modifier).weight(1f),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = button.color)
                ) {
                    // The label is always black, whatever button.color is, including the default
                    // white background.
                    Text(
                        text = button.text,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.inter_bold))
                        )
                    )
                }
            }
        }
    }
}
