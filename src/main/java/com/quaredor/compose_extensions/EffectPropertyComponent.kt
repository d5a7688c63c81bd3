/*
 * Draws Jetpack Compose rows that show one EffectProperty each: a number with a slider, a
 * true/false value with a switch, and a colour swatch. None of these rows stores the value it
 * shows. Each one renders the property it is given and reports user input through callbacks. The
 * caller must save the new value and pass an updated property back, as the preview does with a
 * remembered state and copy. Only the number row keeps local state, a float slider position that
 * resets whenever the property it receives changes.
 */
package com.quaredor.compose_extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * Holds a Number in remembered state and writes back a copy with each reported value. Without that
 * write-back, the value label would keep showing 5, because EffectPropertyNumber reads the label
 * from effectProperty and not from the slider.
 */
@Composable
private fun EffectPropertyNumberPreview() {
    var effectProperty by remember {
        mutableStateOf(
            EffectProperty.Number(
                name = "Property Name",
                description = "Property Description",
                value = 5,
                min = 0,
                max = 10,
                step = 1,
                unit = "cm"
            )
        )
    }
    EffectPropertyNumber(
        effectProperty = effectProperty,
        onValueChange = { effectProperty = effectProperty.copy(value = it) },
    )
}

/**
 * Shows a header with the name and the formatted value, an optional description, and a continuous
 * slider between two icons. onValueChange fires on every drag movement with a rounded Int, and
 * onEnd fires once after release. For example, dragging to 6.4 reports 6, and releasing snaps the
 * thumb to 6.0, reports 6 again, then calls onEnd.
 */
@Composable
fun EffectPropertyNumber(
    modifier: Modifier = Modifier,
    effectProperty: EffectProperty.Number = EffectProperty.Number(
        name = "Property Name",
        value = 5,
        min = 0,
        max = 10,
        step = 1,
        unit = "cm"
    ),
    onValueChange: (value: Int) -> Unit = {},
    valuePresenter: (value: Int) -> String = { "$it" },
    onEnd: () -> Unit = {},
) {
    Column(
        modifier = modifier.padding(top = 10.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = effectProperty.name,
                style = TextStyle(
                    color = Color.White, fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold))
                )
            )
            // The unit is added after a single space, outside valuePresenter, so a presenter
            // formats only the number. With value 5 and unit "cm", the default presenter gives "5
            // cm".
            Text(
                text = "${valuePresenter(effectProperty.value)} ${effectProperty.unit}",
                style = TextStyle(
                    color = MaterialTheme.colors.primary, fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold))
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // A null or empty description hides both the text and its 20dp spacer, leaving only the
        // 16dp gap above the slider row.
        effectProperty.description.let {
            if (!it.isNullOrEmpty()) {
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 14.dp),
                    style = TextStyle(
                        color = Color(0xFFA5A5AC), fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular))
                    )
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_small),
                contentDescription = null,
                tint = Color.White
            )

            // The slider keeps its own float position, seeded from value again whenever the
            // property shown or its value changes, so the thumb follows them. Between whole
            // numbers a drag holds fractional positions while callers only ever see whole numbers.
            val sliderState = remember(effectProperty) { mutableFloatStateOf(effectProperty.value.toFloat()) }
            // Remembering the lambda keeps the same instance across recompositions until the state
            // or the callback changes. The raw float is stored so the thumb moves smoothly.
            // roundToInt rounds ties upward, so 4.5 reports 5.
            val sliderValueChange =
                remember(sliderState, onValueChange) {
                    { floatValue: Float ->
                        val value = floatValue.roundToInt()
                        sliderState.floatValue = floatValue
                        onValueChange(value)
                    }
                }
            // Snaps the slider to the nearest whole value once dragging stops
            val sliderValueChangeFinished =
                remember(sliderState, onValueChange, onEnd) {
                    {
                        // The thumb snaps before the value is reported, so the position and the
                        // caller's value agree. onValueChange runs before onEnd so the caller
                        // holds the final value when onEnd runs.
                        val value = sliderState.floatValue.roundToInt()
                        sliderState.floatValue = value.toFloat()
                        onValueChange(value)
                        onEnd()
                    }
                }
            // Slider is not given steps, so it moves continuously across min..max and whole
            // numbers come only from the rounding in the two handlers.
            Slider(
                value = sliderState.floatValue,
                onValueChange = sliderValueChange,
                modifier = Modifier
                    .weight(1f)
                    .height(24.dp),
                valueRange = effectProperty.min.toFloat()..effectProperty.max.toFloat(),
                onValueChangeFinished = sliderValueChangeFinished
            )

            Icon(
                painter = painterResource(id = R.drawable.icon_large),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * The switch reads its checked state straight from effectProperty.value and passes onValueChange
 * through unchanged. It therefore shows the new position only after the caller supplies an updated
 * property.
 */
@Composable
//region EffectPropertyBoolean
fun EffectPropertyBoolean(
    modifier: Modifier = Modifier,
    effectProperty: EffectProperty.Bool = EffectProperty.Bool(
        name = "Property Name",
        description = "Property Description",
        value = true,
    ),
    onValueChange: (value: Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the switch does not use, so a long name
        // or description wraps instead of pushing the switch off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = effectProperty.name,
                style = TextStyle(
                    color = Color.White, fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold))
                )
            )

            // A null or empty description renders nothing, and its 18dp top padding goes with it.
            effectProperty.description.let {
                if (!it.isNullOrEmpty()) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 18.dp),
                        style = TextStyle(
                            color = Color(0xFFA5A5AC), fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.inter_regular))
                        )
                    )
                }
            }
        }

        // The single positional colour sets the checked thumb colour, which the library also uses
        // by default for the checked track. The 17dp start padding keeps the switch apart from
        // wrapped text.
        Switch(
            checked = effectProperty.value,
            onCheckedChange = onValueChange,
            colors = SwitchDefaults.colors(Color(0xFFFFC62E)),
            modifier = Modifier.padding(start = 17.dp)
        )
    }
}
//endregion

@Composable
//region EffectPropertyColour
fun EffectPropertyColour(
    effectProperty: EffectProperty.Colour = EffectProperty.Colour(
        name = "Property Name",
        colour = 0xFFFF0000.toInt(),
    ),
    onClick: () -> Unit = {},
) {
    // Shows the property name on the left and a fixed-size colour swatch on the right. Tapping
    // only calls onClick, and the swatch changes only when the caller passes a property with a
    // different colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 6.dp, end = 9.dp, bottom = 9.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = effectProperty.name,
            style = TextStyle(
                color = Color.White, fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        )

        // The colour Int is converted with Color(Int), so it is read as a packed ARGB value.
        // Because clickable comes last in the chain, the click area covers the full 90dp by 44dp
        // box.
        Box(
            modifier = Modifier
                .border(
                    width = 2.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .width(90.dp)
                .height(44.dp)
                .background(
                    color = Color(effectProperty.colour),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(onClick = onClick)
        )
    }
}
//endregion
