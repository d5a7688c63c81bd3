/*
 * Lays out a full-screen page with a header row, a large title, an optional "Editing Profile" line
 * and then the caller's content. The header row holds a clickable back arrow with its label, and
 * any trailing actions are pushed to the right edge. PageTemplate runs each slot lambda inside a
 * layout scope: options runs in the header Row and content runs in a Column. That Column is either
 * the outer one or a nested, vertically scrolling one. Primary supplies the default content.
 */
package com.quaredor.compose_extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.compose_extensions.R

/**
 * Every parameter has a default, so the page renders with no arguments. Passing null for
 * currentProfile removes the profile line entirely.
 */
@Composable
fun PageTemplate(
    title: String = "Title",
    backLabel: String = "Back",
    onBack: () -> Unit = {},
    currentProfile: String? = "Blade Master",
    enableScroll: Boolean = false,
    options: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {
        Primary(
            modifier = Modifier.fillMaxSize(),
            text = "Content"
        )
    },
) {
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 4.dp,
                    top = 9.dp,
                    end = 4.dp,
                    bottom = 0.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The clickable modifier comes before the padding, so the 8.dp padding falls inside
            // the touch area. This widens the tap target around both the icon and the label.
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = onBack
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A Color.Unspecified tint keeps the drawable's own colours rather than tinting it
                // with the content colour. The null contentDescription leaves the label text to
                // describe the back action.
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = backLabel,
                    style = TextStyle(
                        color = colorResource(id = R.color.yellow),
                        fontSize = 17.sp
                    )
                )
            }
            // The weighted spacer takes all leftover width, so whatever options emits sits flush
            // against the right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            options()
        }
        Text(
            text = title,
            modifier = Modifier.padding(
                start = 18.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 8.dp
            ),
            style = TextStyle(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold))
            )
        )
        // Only null hides this row; an empty string still shows the "Editing Profile: " label.
        if (currentProfile != null) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(bottom = 7.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Editing Profile: ",
                    style = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.oswald_bold)
                        )
                    )
                )
                Text(
                    text = currentProfile,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.oswald_bold)
                        )
                    )
                )
            }
        }
        if (enableScroll) {
            // The content is measured with unbounded height inside the scrolling Column. As a
            // result, a fillMaxSize in the content, as in the default Primary, cannot stretch it
            // to the remaining screen height.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                content()
            }
        } else {
            // Without scrolling, the content lays out directly in the outer Column below the
            // header rows. Any weight modifiers there divide only the height those rows leave.
            content()
        }
    }
}

/**
 * Plain body text, the placeholder content of PageTemplate.
 */
@Composable
private fun Primary(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The modifier is passed straight through, so the caller decides the size; the default content
    // passes fillMaxSize.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular))
        )
    )
}
