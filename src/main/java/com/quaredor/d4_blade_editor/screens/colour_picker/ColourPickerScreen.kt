/*
 * Builds a colour-editing screen in Jetpack Compose with a header holding back and revert actions,
 * a colour wheel, three numeric red, green and blue entry fields, and four preset swatches. The
 * screen holds no state of its own. It draws whatever ColourPickerState it receives and reports
 * each user action through callbacks, so the caller must feed back updated state before a change
 * shows. Wheel changes and swatch taps both reach onColourChanged as a single Int colour. Each RGB
 * field instead reports its own component as a nullable Int parsed from the typed text.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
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
import com.quaredor.d4_blade_editor.screens.colour_picker.store.ColourPickerState
import com.quaredor.d4_styles_local_source.models.rgb
import com.calrirel.base.ui.theme.colourBackgroundGrey
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * With the defaults it can be called with no arguments; the default red, green and blue equal the
 * channels given to rgb for the default colour.
 */
@Composable
fun ColourPickerScreen(
    state: ColourPickerState = ColourPickerState(
        title = "Primary",
        colour = rgb(0, 0x99, 0x96),
        red = 0,
        green = 0x99,
        blue = 0x96,
    ),
    onNavigateBack: () -> Unit = { },
    onColourChanged: (Int) -> Unit = { },
    onRedChanged: (Int?) -> Unit = { },
    onGreenChanged: (Int?) -> Unit = { },
    onBlueChanged: (Int?) -> Unit = { },
    onColourSelected: (Int) -> Unit = { },
    onRevert: () -> Unit = { },
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // A Box lets the three header children share one line: the back row sits at the default
        // top-start, the title is centred and Revert is pinned to the end.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Because clickable comes before padding, the 8dp padding lies inside the touch area
            // and enlarges the tap target.
            Row(
                modifier = Modifier
                    .clickable(onClick = onNavigateBack)
                    .padding(8.dp)
            ) {
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )

                Text(
                    text = "Back",
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.yellow),
                        fontSize = 17.sp,
                    ),
                )
            }

            Text(
                modifier = Modifier.align(alignment = Alignment.Center),
                text = state.title,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                modifier = Modifier
                    .clickable(onClick = onRevert)
                    .padding(8.dp)
                    .align(alignment = Alignment.CenterEnd),
                text = "Revert",
                style = TextStyle.Default.copy(
                    color = colorResource(id = R.color.yellow),
                    fontSize = 17.sp,
                ),
            )
        }

        // The wheel, the fields and the swatches appear only while state.colour is non-null. The
        // let binds a non-null local so ColourWheel receives an Int.
        if (null != state.colour) {
            state.colour?.let { colour ->
                ColourWheel(
                    modifier = Modifier
                        .background(colourBackgroundGrey)
                        .fillMaxWidth()
                        .padding(
                            start = 73.dp,
                            top = 33.dp,
                            end = 73.dp,
                            bottom = 8.dp,
                        ),
                    colour = colour,
                    onColourChanged = onColourChanged,
                )
            }

            // The 73dp side padding matches the wheel's start and end padding, so the fields line
            // up under the wheel.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 73.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = "Colour Code",
                        style = TextStyle(
                            color = electrumYellow,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.inter_bold)),
                        ),
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.icon_share),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }

                // The fields show state.red, state.green and state.blue directly and are not
                // derived from state.colour, so the caller keeps the components and the colour
                // consistent.
                RGBField("R", state.red, onRedChanged)
                RGBField("G", state.green, onGreenChanged)
                RGBField("B", state.blue, onBlueChanged)

                Text(
                    text = "Or",
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = electrumYellow,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold)),
                        textAlign = TextAlign.Center,
                    ),
                )

                // SpaceBetween places the first and last 38dp swatches at the edges and spreads
                // the space evenly between the four.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Swatches report through onColourChanged, the same callback as the wheel, so
                    // the caller handles a tap like any other colour change.
                    PredefinedColour(
                        colour = rgb(0xFF, 0x00, 0x00),
                        onColourSelected = onColourChanged,
                    )

                    PredefinedColour(
                        colour = rgb(0x00, 0xFF, 0x00),
                        onColourSelected = onColourChanged,
                    )

                    PredefinedColour(
                        colour = rgb(0x00, 0x00, 0xFF),
                        onColourSelected = onColourChanged,
                    )

                    PredefinedColour(
                        colour = rgb(0xFF, 0xFF, 0xFF),
                        onColourSelected = onColourChanged,
                    )
                }
            }
        }
    }
}

/**
 * Color(colour) reads the Int as a packed ARGB value. The click is applied after the background,
 * so the whole rounded 38dp square is tappable, and it returns exactly the Int it was given.
 */
@Composable
fun PredefinedColour(
    modifier: Modifier = Modifier,
    colour: Int,
    onColourSelected: (Int) -> Unit = { },
) {
    Box(
        modifier = modifier
            .size(38.dp)
            .background(
                color = Color(colour),
                shape = RoundedCornerShape(5.dp),
            )
            .clickable { onColourSelected(colour) }
    )
}

/**
 * Draws one labelled component row. It does no range checking: whatever Int the text parses to, or
 * null, goes straight to onValueChanged.
 */
@Composable
fun RGBField(
    label: String,
    value: Int?,
    onValueChanged: (Int?) -> Unit = { },
) {
    // The top padding comes before background, so the 15dp gap falls outside the grey rounded
    // shape rather than inside it.
    Row(
        modifier = Modifier
            .padding(top = 15.dp)
            .height(38.dp)
            .background(
                color = colourBackgroundGrey,
                shape = RoundedCornerShape(10.dp),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 60dp label width keeps the divider and the input in the same place on all
        // three rows.
        Text(
            modifier = Modifier.width(60.dp),
            text = label,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular)),
                textAlign = TextAlign.Center,
            ),
        )

        // A 1dp-wide box that fills the row height draws a vertical divider between the label and
        // the input.
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(listItemBackgroundGrey)
        )

        // A null value shows an empty field. Each edit is parsed with toIntOrNull, so clearing the
        // field or typing "1a" sends null, "300" sends 300 unclamped, and "007" sends 7. Since the
        // text comes back from state, the field then shows "7" once the caller stores it.
        BasicTextField(
            value = value?.toString() ?: "",
            onValueChange = { onValueChanged(it.toIntOrNull()) },
            modifier = Modifier
                .fillMaxWidth(),
            textStyle = TextStyle(
                color = electrumYellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular)),
                textAlign = TextAlign.Center,
            ),
            readOnly = false,
            enabled = true,
        )
    }
}
