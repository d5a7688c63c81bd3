/*
 * Builds the Kinetic Engine settings page inside PageTemplate, which gets the title, a back action
 * to Home and the profile taken from the state. The screen holds no state of its own: every shown
 * value is read from KineticEngineState, and every change leaves through a callback parameter. The
 * layout is two clickable navigation rows, then two numeric controls and one boolean control. Both
 * numeric controls pass applySettings as their onEnd, and the boolean control passes only its
 * update callback.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_kinetic_engine.R
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments, and then all
 * actions do nothing. Smooth swing and clash sensitivity are shown with a range of 0 to 100 in
 * steps of 1 and an empty unit. updateSmoothSwingSensitivity, updateClashSensitivity and
 * updateAutoLockUp receive the new value. The caller must feed it back through state for the
 * controls to show it.
 */
@Composable
fun KineticEngineScreen(
    state: KineticEngineState = KineticEngineState(),
    onNavigateHome: () -> Unit = {},
    onNavigateGestures: () -> Unit = {},
    onNavigateBlasterMode: () -> Unit = {},
    updateSmoothSwingSensitivity: (value:Int) -> Unit = {},
    updateClashSensitivity: (value:Int) -> Unit = {},
    updateAutoLockUp: (value:Boolean) -> Unit = {},
    applySettings: () -> Unit = {},
) { PageTemplate(
    title = "Kinetic Engine",
    onBack = onNavigateHome,
    backLabel = "Home",
    currentProfile = state.currentProfile
) {
        // Gestures
        Row (modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(onClick = onNavigateGestures),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is white, bold and 16sp, with a 12dp start inset that mirrors the 12dp end
            // padding on the arrow icon.
            Text("Gestures", modifier = Modifier.padding(start = 12.dp), style = TextStyle(
                color = Color.White, fontSize = 16.sp, fontFamily = FontFamily(
                    Font(R.font.inter_bold)
                )))
            // The weighted spacer takes all leftover row width, which pushes the arrow against the
            // end edge whatever the label's length.
            Spacer(modifier = Modifier.weight(1f))
            // Color.Unspecified draws the drawable in its own colors instead of tinting it. A null
            // contentDescription leaves the icon out of accessibility, so the row is announced by
            // its text.
            Icon(
                painter = painterResource(R.drawable.arrow_yellow_right),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // The divider is 2dp high and is drawn only between the Gestures and Blaster Mode rows.
        // Padding comes before background, so the grey fill covers only the padded area and is
        // inset 12dp on each side. If the order were swapped, the line would span the full width.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .padding(horizontal = 12.dp)
                .background(color = listItemBackgroundGrey)
        )
        // Blaster Mode
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = onNavigateBlasterMode),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label uses the same styling as the Gestures row. The two rows differ only in
            // their text and in which navigation callback the click runs.
            Text(
                "Blaster Mode", modifier = Modifier.padding(start = 12.dp), style = TextStyle(
                    color = Color.White, fontSize = 16.sp, fontFamily = FontFamily(
                        Font(R.font.inter_bold)
                    )
                )
            )
            // Same leftover-width spacer as in the Gestures row, keeping both arrows aligned at
            // the end edge.
            Spacer(modifier = Modifier.weight(1f))
            // Same untinted, unlabelled arrow as above. A click anywhere on the row runs
            // onNavigateBlasterMode, not just a click on the icon.
            Icon(
                painter = painterResource(R.drawable.arrow_yellow_right),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // Smooth Swing Sens
        EffectPropertyNumber(modifier = Modifier
            .padding(bottom = 8.dp)
            .background(color = listItemBackgroundGrey),
            effectProperty = EffectProperty.Number(
                name = "Smooth Swing Sensitivity",
                description = "Adjust the threshold of the movement the saber needs to detect before starting a full swing motion. Lower values will make swings easier to activate",
                value = state.smoothSwingSensitivity,
                min = 0,
                max = 100,
                step = 1,
                unit = ""
            ),
            onValueChange = updateSmoothSwingSensitivity,
            onEnd = applySettings
        )
        // Clash Sens
        EffectPropertyNumber(modifier = Modifier
            .padding(bottom = 8.dp)
            .background(color = listItemBackgroundGrey),
            effectProperty = EffectProperty.Number(
                name = "Clash Sensitivity",
                description = "Change how sensitive your saber is to clashes, setting it to 0 disables clashing",
                value = state.clashSensitivity,
                min = 0,
                max = 100,
                step = 1,
                unit = ""
            ),
            onValueChange = updateClashSensitivity,
            onEnd = applySettings
        )
        // Auto Lockup
        EffectPropertyBoolean(modifier = Modifier
            .padding(bottom = 8.dp)
            .background(color = listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                name = "Auto Lockup",
                description = "Constant clash effect and sound when against another blade",
                value = state.autoLockUp
            ),
            onValueChange = updateAutoLockUp
        )
    }
}
