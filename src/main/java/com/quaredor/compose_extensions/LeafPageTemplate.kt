/*
 * Builds a full-screen page with a top bar above caller-supplied content. The bar stacks three
 * pieces in one Box: a tappable back control at the start, a bold white title at the center, and
 * an optional tappable text action at the end. It keeps no state, so every tap simply runs the
 * lambda the caller passed in.
 */
package com.quaredor.compose_extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every parameter has a default, so the page can be called with no arguments. The empty default
 * for optionLabel is what hides the right-hand action.
 */
@Composable
public fun LeafPageTemplate(
    title: String = "Title",
    onBack: () -> Unit = {},
    backLabel: String = "Back",
    optionLabel: String = "",
    onOption: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // The content lambda is laid out straight under the bar with no modifier of its own, so any
    // scrolling or padding inside it is up to the caller.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // top bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 22.dp, end = 12.dp, bottom = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // left
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable(onClick = onBack),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the arrow as decorative. Color.Unspecified keeps
                // the drawable's own colors instead of tinting it with the content color.
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // The clickable modifier sits on the Row, so the arrow and this label form a
                // single tap target for onBack.
                Text(
                    text = backLabel,
                    style = TextStyle.Default.copy(
                        fontSize = 17.sp,
                        color = Color(0xFFFFC62E)
                    ),
                )
            }
            // center
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle.Default.copy(
                    fontSize = 17.sp,
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                ),
            )
            // right
            if (optionLabel.isNotEmpty()) {
                // This shows only for a non-empty optionLabel, so with "" nothing on screen can
                // trigger onOption.
                Text(
                    text = optionLabel,
                    modifier = Modifier
                        .clickable(onClick = onOption)
                        .align(Alignment.CenterEnd),
                    style = TextStyle.Default.copy(
                        fontSize = 17.sp,
                        color = Color(0xFFFFC62E)
                    ),
                )
            }
        }
        // content
        content()
    }
}
