/*
 * Draws a blade preview screen with Jetpack Compose. The screen has a header with a Back control,
 * a vertical blade built from the colors in state.frame above a saber hilt image, and a block of
 * effect buttons. BladePreviewScreen holds no state of its own: it reads BladePreviewState and
 * reports every tap through its lambda parameters, so the caller owns the state and decides what
 * each press does. Every effect control is drawn with EffectButton, so they all share one outlined
 * style.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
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
import com.quaredor.d4_blade_editor.screens.blade_preview.store.BladePreviewState
import com.calrirel.base.ui.theme.electrumYellow

/**
 * Every parameter has a default, so the screen can be called with no arguments. Each callback then
 * defaults to a no-op.
 */
@Composable
fun BladePreviewScreen(
    state: BladePreviewState = BladePreviewState(),
    onNavigateBack: () -> Unit = {},
    export: () -> Unit = {},
    powerOnOff: () -> Unit = {},
    lockup: () -> Unit = {},
    stab: () -> Unit = {},
    blaster: () -> Unit = {},
    clash: () -> Unit = {},
    force: () -> Unit = {},
    drag: () -> Unit = {},
) {
    // The two weighted Spacers, before the grid and after the Drag button, share the leftover
    // height equally. This centers the button block in the space below the blade.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The title is centered across the full width inside a Box, so the Back row drawn over it
        // does not push it off center.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Viewer",
                style = TextStyle(
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier.align(Alignment.Center),
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // clickable comes before padding, so the 8dp padding is inside the touch area of
                // the Back control.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onNavigateBack)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Color.Unspecified keeps the drawable's own colors. The description is null
                    // because the Back text next to it already labels the control.
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_left_yellow),
                        modifier = Modifier,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    Text(
                        text = "Back",
                        style = TextStyle.Default.copy(
                            color = colorResource(id = R.color.yellow),
                            fontSize = 17.sp,
                        ),
                    )
                }
            }
        }

        // The blade and the hilt share a fixed 470dp height. The weighted Surface takes whatever
        // the hilt image leaves, so the blade length is 470dp minus the hilt's height.
        Column(
            modifier = Modifier
                .height(470.dp)
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 7dp width and the rounded top corners clip the color stripes into a narrow blade
            // with a rounded tip.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .width(7.dp),
                color = Color.Transparent,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The list is reversed, so the first frame entry is drawn at the bottom next
                    // to the hilt and the last one at the top. Each stripe gets an equal weight;
                    // for example, 10 entries on a 400dp blade give 40dp per stripe. Each value is
                    // turned into a packed ARGB Int for Color. An empty frame draws no stripes and
                    // leaves the transparent Surface.
                    state.frame.reversed().forEach {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .background(color = Color(it.toInt()))
                        ) {}
                    }
                }
            }

            // The -5dp offset pulls the hilt up over the bottom of the blade so no gap shows
            // between them. An offset does not change the space the image takes in the layout.
            Image(
                painter = painterResource(id = R.drawable.saber_hilt_vertical),
                contentDescription = null,
                modifier = Modifier.offset(y = (-5).dp),
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Items fill two columns in order, so Power, Stab and Clash are on the left and Lockup,
        // Blaster and Force are on the right. The 15dp inner end and start paddings together leave
        // a 30dp gap between the columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(
                start = 27.dp,
                end = 27.dp,
            ),
        ) {
            item {
                EffectButton(
                    modifier = Modifier
                        .padding(end = 15.dp),
                    effect = "Power",
                    onClick = powerOnOff,
                )
            }

            item {
                EffectButton(
                    modifier = Modifier
                        .padding(start = 15.dp),
                    effect = "Lockup",
                    onClick = lockup,
                )
            }

            // Top and bottom padding only on the middle row spaces it 15dp from the rows above and
            // below.
            item {
                EffectButton(
                    modifier = Modifier
                        .padding(
                            end = 15.dp,
                            top = 15.dp,
                            bottom = 15.dp,
                        ),
                    effect = "Stab",
                    onClick = stab,
                )
            }

            item {
                EffectButton(
                    modifier = Modifier
                        .padding(
                            start = 15.dp,
                            top = 15.dp,
                            bottom = 15.dp,
                        ),
                    effect = "Blaster",
                    onClick = blaster,
                )
            }

            item {
                EffectButton(
                    modifier = Modifier
                        .padding(end = 15.dp),
                    effect = "Clash",
                    onClick = clash,
                )
            }

            item {
                EffectButton(
                    modifier = Modifier
                        .padding(start = 15.dp),
                    effect = "Force",
                    onClick = force,
                )
            }
        }
        // Drag sits outside the grid as a single centered button. Its width is fixed at 153dp
        // because there is no grid cell to size it.
        EffectButton(
            modifier = Modifier
                .width(153.dp)
                .padding(top = 15.dp)
                .align(Alignment.CenterHorizontally),
            effect = "Drag",
            onClick = drag,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Styles a button as a transparent outlined button with a yellow border and yellow text. The
 * modifier is passed through unchanged, so each caller sets its own padding, width and alignment.
 */
@Composable
fun EffectButton(
    modifier: Modifier = Modifier,
    effect: String = "Label",
    onClick: () -> Unit = {},
) {
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(
            width = 2.dp,
            color = electrumYellow,
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = electrumYellow,
        ),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 15.dp,
        )
    ) {
        Text(text = effect)
    }
}
