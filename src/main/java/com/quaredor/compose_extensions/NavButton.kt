/*
 * Draws a tappable navigation row with a white label at the left and an icon at the right,
 * followed by a thin grey divider line. Only the 60dp row reacts to taps and calls onClick; the
 * divider sits outside the clickable area.
 */
package com.quaredor.compose_extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

@Composable
fun NavButton(
    label: String = "Gestures",
    onClick: () -> Unit = {}
) {
    Column(
        Modifier
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The font family is rebuilt on every recomposition of this row, and only the label's
            // style uses it.
            val interBold = Font(R.font.inter_bold)
            val interFamily = FontFamily(interBold)
            Text(
                label,
                Modifier
                    .padding(start = 12.dp) ,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = interFamily
                )
            )
            // The weighted spacer takes all leftover width, which pushes the icon to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Unspecified tint keeps the drawable's own colours, and a null description leaves the
            // icon out of accessibility announcements.
            Icon(
                painterResource(id = R.drawable.arrow_yellow_right),
                contentDescription = null,
                Modifier
                    .padding(end=12.dp)
                    .size(24.dp),
                tint = Color.Unspecified
            )
        }

        // Padding comes before background, so the grey line is drawn 12dp in from each side while
        // staying 2dp tall.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .padding(horizontal = 12.dp)
            .background(Color(0xFF3B3B3E)))
    }

}
