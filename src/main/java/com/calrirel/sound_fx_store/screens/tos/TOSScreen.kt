/*
 * Renders a read-only terms-of-service page from a TOSState, stacking a back header, a large
 * title, a "Last updated" line and the terms body in one column. The screen keeps no state of its
 * own. It reads only state.lastUpdated and state.tos, and passes back taps to the caller's
 * callback.
 */
package com.calrirel.sound_fx_store.screens.tos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.tos.store.TOSState

/**
 * onBackClick defaults to a no-op, so the Back control does nothing unless the caller supplies a
 * handler.
 */
@Composable
fun TOSScreen(
    state: TOSState,
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The header comes first in the column, so it sits above the title.
        Header(onBackClick = onBackClick)

        Text(
            text = "Terms of Service",
            modifier = Modifier
                .padding(start = 18.dp, bottom = 12.dp),
            style = TextStyle.Default.copy(
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold)),
                fontSize = 34.sp,
                color = Color.White,
            )
        )

        // This fixed 37dp gap, together with the title's 12dp bottom padding, separates the title
        // from the date line.
        Spacer(modifier = Modifier.height(37.dp))

        // lastUpdated is inserted verbatim through the string template, so its format is whatever
        // the state holds.
        Text(
            text = "Last updated ${state.lastUpdated}",
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp),
            style = TextStyle.Default.copy(
                fontSize = 14.sp,
                color = Color(0xFF9A9A9F)
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // No color is set here, so Compose's Text uses the current content color rather than the
        // white of the title.
        Text(
            text = state.tos,
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp),
            style = TextStyle.Default.copy(
                fontSize = 18.sp,
            )
        )

    }
}

@Composable
fun Header(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp, top = 9.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // clickable comes before padding, so the 8dp padding lies inside the tap area and enlarges
        // the touch target.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(8.dp)
        ) {
            // Tint is Unspecified, so the drawable keeps its own colors, and the icon is marked
            // decorative for accessibility.
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            // The label color follows the theme's primary color instead of a fixed value.
            Text(
                text = "Back",
                style = TextStyle.Default.copy(
                    fontSize = 17.sp,
                    color = MaterialTheme.colors.primary
                ),
            )
        }
    }
}
