/*
 * Builds the player equaliser page: a PageTemplate titled with the player's name, holding three
 * groups (treble, mids, bass). Each group has a heading and three number rows for center
 * frequency, bandwidth and amplitude. The screen keeps no state of its own. Every row reads its
 * value from PlayerEQState and sends edits back through the matching setter lambda, so shown
 * values change only when the caller passes a new state. Every row also passes applyEQ as its end
 * callback, and amplitudes, which are floats in the state, are converted to and from shifted
 * integers here.
 */
package com.quaredor.d4_sound_settings.screens.player_eq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_sound_settings.R
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState
import com.calrirel.base.ui.theme.ElectrumYellow
import com.calrirel.base.ui.theme.ListItemBackgroundGrey
import kotlin.math.roundToInt

/**
 * Every parameter has a default, so the composable can be called with no arguments; it then shows
 * a state for "Player 1", and every callback does nothing.
 */
@Composable
fun PlayerEQScreen(
    state: PlayerEQState = PlayerEQState("Player 1"),
    onBack: () -> Unit = {},
    setTrebleCenterFrequency: (Int) -> Unit = {},
    setTrebleBandwidth: (Int) -> Unit = {},
    setTrebleAmplitude: (Float) -> Unit = {},
    setMidCenterFrequency: (Int) -> Unit = {},
    setMidBandwidth: (Int) -> Unit = {},
    setMidAmplitude: (Float) -> Unit = {},
    setBassCenterFrequency: (Int) -> Unit = {},
    setBassBandwidth: (Int) -> Unit = {},
    setBassAmplitude: (Float) -> Unit = {},
    applyEQ: () -> Unit = {},

    ) {
    // The back label is fixed text and the profile comes from the state; all rows below form the
    // template's content slot, in call order.
    PageTemplate(
        title = state.playerName,
        backLabel = "Sound Settings",
        onBack = onBack,
        currentProfile = state.currentProfile,
    ) {

                // The three group headings share this style, repeated inline for Mids and Bass, so
                // a style change must be made in all three places.
                Text(
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
                    text = "Treble", style = TextStyle(
                        color = ElectrumYellow,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold))
                    )
                )

                // Padding comes before background in the chain, so the grey fills only the inner
                // area and the 8dp bottom gap between rows stays unpainted. The modifier and
                // property variables are reassigned for each row, and every row gets a freshly
                // built value.
                var modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // Frequency is an Int passed through unchanged; the trailing 0 and 20000 are given
                // by position here, while the mid and bass rows name them min and max.
                var property = EffectProperty.Number(
                    name = "Center Frequency",
                    description = "Change the volume of the treble sounds of your Electrum Smart Saber",
                    value = state.trebleCenterFrequency,
                    0,
                    20000
                )
                // The setter receives every value change, while applyEQ runs only through onEnd,
                // so applying is left to whatever EffectPropertyNumber treats as the end of an
                // edit.
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = setTrebleCenterFrequency,
                    onEnd = applyEQ
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // Bandwidth uses the same 0 to 20000 bounds as center frequency.
                property = EffectProperty.Number(
                    name = "Band Width",
                    description = "Change the volume of the treble sounds of your Electrum Smart Saber",
                    value = state.trebleBandwidth,
                    0,
                    20000
                )
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = setTrebleBandwidth,
                    onEnd = applyEQ
                )

                // Amplitude is edited as an integer: value * 100 shifted by 100, range 0..400
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // Example: a trebleAmplitude of 0.5 gives round(50.0) + 100 = 150. Rounding keeps
                // two decimals, so 0.123 becomes 112 and returns as 0.12. The 0 to 400 range
                // therefore covers amplitudes from -1.00 to 3.00.
                property = EffectProperty.Number(
                    name = "Amplitude",
                    description = "Change the volume of the treble sounds of your Electrum Smart Saber",
                    value = (100 * state.trebleAmplitude).roundToInt() + 100,
                    min = 0,
                    max = 400
                )
                // The setter inverts the mapping with float division: a slider value of 250 gives
                // (250 - 100) / 100f = 1.5. valuePresenter repeats the same inverse only for
                // display, so 250 shows as "1.50 dB". String.format uses the default locale, so
                // the decimal separator follows the device setting.
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = { setTrebleAmplitude(((it - 100) / 100.toFloat())) },
                    valuePresenter = { input -> "%.2f dB".format((input - 100) / 100.toFloat()) },
                    onEnd = applyEQ
                )

                // Mids repeat the treble layout, reading the mid fields and calling the mid
                // setters.
                Text(
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
                    text = "Mids",
                    style = TextStyle(
                        color = ElectrumYellow,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold))
                    )
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // Same frequency bounds as treble, passed straight to setMidCenterFrequency.
                property = EffectProperty.Number(
                    name = "Center Frequency",
                    description = "Change the volume of the mid sounds of your Electrum Smart Saber",
                    value = state.midCenterFrequency,
                    0,
                    20000
                )
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = setMidCenterFrequency,
                    onEnd = applyEQ
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                property = EffectProperty.Number(
                    name = "Band Width",
                    description = "Change the volume of the mid sounds of your Electrum Smart Saber",
                    value = state.midBandwidth,
                    min = 0,
                    max = 20000
                )
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = setMidBandwidth,
                    onEnd = applyEQ
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // Same scale as the treble amplitude: a midAmplitude of -0.25 gives -25 + 100 =
                // 75.
                property = EffectProperty.Number(
                    name = "Amplitude",
                    description = "Change the volume of the mid sounds of your Electrum Smart Saber",
                    value = (100 * state.midAmplitude).roundToInt() + 100,
                    min = 0,
                    max = 400
                )
                // Inverse of the line above: 75 becomes (75 - 100) / 100f = -0.25 and is shown as
                // "-0.25 dB".
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = { setMidAmplitude(((it - 100) / 100.toFloat())) },
                    valuePresenter = { input -> "%.2f dB".format((input - 100) / 100.toFloat()) },
                    onEnd = applyEQ
                )

                // Bass repeats the layout once more; the three groups differ only in heading,
                // description text, state fields and setters.
                Text(
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
                    text = "Bass",
                    style = TextStyle(
                        color = ElectrumYellow,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold))
                    )
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // Bass frequency and bandwidth rows pass their Int values straight to their
                // setters, like the other groups.
                property = EffectProperty.Number(
                    name = "Center Frequency",
                    description = "Change the volume of the bass sounds of your Electrum Smart Saber",
                    value = state.bassCenterFrequency,
                    min = 0,
                    max = 20000
                )
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = setBassCenterFrequency,
                    onEnd = applyEQ
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                property = EffectProperty.Number(
                    name = "Band Width",
                    description = "Change the volume of the bass sounds of your Electrum Smart Saber",
                    value = state.bassBandwidth,
                    min = 0,
                    max = 20000
                )
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = setBassBandwidth,
                    onEnd = applyEQ
                )

                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ListItemBackgroundGrey)
                // A bassAmplitude of 2.0 maps to 300, and the range ends map to -1.00 at 0 and
                // 3.00 at 400.
                property = EffectProperty.Number(
                    name = "Amplitude",
                    description = "Change the volume of the bass sounds of your Electrum Smart Saber",
                    value = (100 * state.bassAmplitude).roundToInt() + 100,
                    min = 0,
                    max = 400
                )
                // Slider 0 gives (0 - 100) / 100f = -1.0, shown as "-1.00 dB". As in every row,
                // applyEQ fires through onEnd after the setter has already received the value.
                EffectPropertyNumber(
                    modifier = modifier,
                    effectProperty = property,
                    onValueChange = { setBassAmplitude(((it - 100) / 100.toFloat())) },
                    valuePresenter = { input -> "%.2f dB".format((input - 100) / 100.toFloat()) },
                    onEnd = applyEQ
                )
    }
}
