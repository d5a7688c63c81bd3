/*
 * Shows a style picker screen: a header with a tappable back row and a centred "Style" title, then
 * a scrolling list with one row per entry in the given state's styles. The screen keeps no state
 * of its own. Back taps and row taps are passed up through the two callbacks, which the caller
 * must handle. The default arguments let it be called with no parameters, using a default
 * StylePickerState and no-op callbacks.
 */
package com.quaredor.d4_blade_editor.screens.style_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.d4_blade_editor.R
import com.quaredor.d4_blade_editor.screens.style_picker.store.StylePickerState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * The caller owns the state and decides what navigating back or choosing a style does. This
 * function only renders the screen and reports taps.
 */
@Composable
fun StylePickerScreen(
    state: StylePickerState = StylePickerState(),
    onNavigateBack: () -> Unit = {},
    onStyleSelected: (effectStyle: String) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back row and the title share this Box, so the title is centred across the full width
        // rather than in whatever space the back row leaves.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .clickable {
                        onNavigateBack()
                    }
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color.Unspecified,
                )
                Text(
                    text = "Back",
                    style = TextStyle.Default.copy(
                        color = colorResource(R.color.yellow),
                        fontSize = 17.sp
                    ),
                )
            }
            Text(
                text = "Style", modifier = Modifier
                    .align(Alignment.Center),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_bold
                        )
                    ),
                    textAlign = TextAlign.Center
                )
            )
        }
        // Only visible rows are composed as the list scrolls.
        LazyColumn {
            // No key is given, so rows are identified by their position in state.styles, and `it`
            // is the current style.
            items(state.styles) {
                Box(
                    modifier = Modifier.clickable {
                        // Only the style's name is passed up, so the caller identifies the
                        // selection by that string.
                        onStyleSelected(it.name)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = it.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 20.dp),
                        style = TextStyle(
                            color = Color(0xFFF5F6F8),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.inter_bold
                                )
                            )
                        )
                    )
                    // Aligned CenterEnd, the icon sits over the Text's right padding. Its 24dp
                    // size plus 12dp padding on each side takes up 48dp.
                    Icon(
                        painter = painterResource(R.drawable.arrow_yellow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(12.dp)
                            .size(24.dp)
                            .align(Alignment.CenterEnd),
                        tint = Color.Unspecified
                    )
                }
                // A divider is drawn after every row, including the last one.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .height(2.dp),
                    color = listItemBackgroundGrey
                )
            }
        }
    }
}
