/*
 * Draws a full-screen privacy policy page: a back header, a large title, a grey "Last updated"
 * line and the policy body text. PPScreen reads only lastUpdated and pp from PPState and keeps no
 * state of its own, so it shows whatever state the caller passes in. Header puts an arrow icon and
 * the word Back in one clickable row, so a tap on either one calls onBackClick.
 */
package com.calrirel.sound_fx_store.screens.pp

import androidx.compose.foundation.clickable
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
import com.calrirel.sound_fx_store.screens.pp.store.PPState

@Composable
fun PPScreen(state: PPState,onBackClick: () -> Unit = {}) {

    Column(modifier = Modifier.fillMaxSize()){
        Header(onBackClick)

        Text(
            text = "Privacy Policy",
            modifier = Modifier.padding(start = 18.dp, bottom = 12.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold))
            ),
        )
        Spacer(modifier = Modifier.height(37.dp))

        // The string template appends whatever lastUpdated's toString yields after "Last updated "
        // and one space.
        Text(
            text = "Last updated ${state.lastUpdated}",
            modifier = Modifier.padding(start = 18.dp, end = 18.dp),
            style = TextStyle(
                color = Color(0xFF9A9A9F),
                fontSize = 14.sp,
            ),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // No color is set, so Material Text falls back to the current content color for the policy
        // body.
        Text(
            text = state.pp,
            modifier = Modifier.padding(start = 18.dp, end = 18.dp),
            style = TextStyle(
                fontSize = 18.sp,
            ),
        )
    }
}

@Composable
fun Header(onBackClick: () -> Unit) {
    // The 4dp start padding here plus the inner row's 8dp puts the icon 12dp from the edge, close
    // to the 18dp start inset used below.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 4.dp, top = 9.dp, end = 4.dp)
            .fillMaxWidth()
    ) {
        // clickable comes before padding, so the 8dp padding lies inside the tap area and enlarges
        // the touch target.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(8.dp)
        ) {
            // A null description hides the icon from accessibility, and the "Back" text labels the
            // control instead. Unspecified tint draws the drawable in its own colors.
            Icon(
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
            )
            Text(
                text = "Back",
                style = TextStyle(
                    color = MaterialTheme.colors.primary,
                    fontSize = 17.sp
                )
            )
        }

    }
}
