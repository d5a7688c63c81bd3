/*
 * Draws a settings screen that holds no state of its own. It shows a tappable "Home" row, a title,
 * the current profile name and a lazy list with one row per SwitchSettingType. Each row finds the
 * matching entry in state.switchSettings to show either its button mappings or "Disabled". All
 * data comes in through state, and taps go out through onNavigateHome and onSettingClick. To show
 * a change, the caller must recompose the screen with a new state.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments, using a
 * default-built SwitchSettingsState and callbacks that do nothing.
 */
@Composable
fun SwitchSettingsScreen(
    state: SwitchSettingsState = SwitchSettingsState(),
    onSettingClick: (SwitchSettingsState.SwitchSettingType) -> Unit = {},
    onNavigateHome: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding, so the 8dp padding lies inside the tap area and
            // makes the touch target larger than the icon and text.
            Row(
                modifier = Modifier
                    .clickable(onClick = onNavigateHome)
                    .padding(8.dp)
            ) {
                // Color.Unspecified draws the drawable in its own colours instead of tinting it
                // with the current content colour.
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color.Unspecified,
                )

                Text(
                    text = "Home",
                    style = TextStyle.Default.copy(
                        fontSize = 17.sp,
                        color = colorResource(id = R.color.yellow)
                    )
                )
            }

            // The weighted spacer takes the rest of the row width, which keeps the back button at
            // the start.
            Spacer(modifier = Modifier.weight(1f))
        }

        Text(
            text = "Switch Settings",
            modifier = Modifier.padding(start = 18.dp, bottom = 8.dp),
            style = TextStyle.Default.copy(
                fontSize = 34.sp,
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold))
            )
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 7.dp)
        ) {
            Text(
                text = "Editing Profile: ",
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.colors.primary,
                    fontFamily = FontFamily(Font(R.font.oswald_bold))
                )
            )

            Text(
                text = state.currentProfile,
                style = TextStyle(
                    fontSize = 14.sp,
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.oswald_bold))
                )
            )
        }

        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows come from the enum's entries in declaration order, not from
            // state.switchSettings. So every type gets a row even if the state has no entry for
            // it.
            items(SwitchSettingsState.SwitchSettingType.entries) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .clickable { onSettingClick(it) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.readableName,
                        modifier = Modifier.padding(start = 12.dp),
                        style = TextStyle(
                            fontSize = 16.sp,
                            color = Color.White,
                            fontFamily = FontFamily(Font(R.font.inter_bold))
                        )
                    )

                    // This spacer takes all free width, which pushes the mapping text and arrow to
                    // the end of the row.
                    Spacer(modifier = Modifier.weight(1.0f))

                    // Enabled settings list their button mappings; anything else shows "Disabled"
                    val switchSettingState = state.switchSettings.find { setting -> setting.type == it }
                    // find returns the first entry of this type, so any later duplicates are
                    // ignored. When there is no entry or isEnabled is false, the chain becomes
                    // null and the elvis gives "Disabled". Otherwise each button becomes "<button
                    // name> <input type name>", joined with joinToString's default ", " separator.
                    // For example, two mappings give "X Y, Z W". An enabled entry with an empty
                    // list gives an empty string, not "Disabled".
                    val switchSettingString = switchSettingState
                        ?.takeIf { switchState -> switchState.isEnabled }
                        ?.buttonSettings
                        ?.joinToString{ button ->
                            "${button.button.readableName} ${button.inputType.readableName}"
                        } ?: "Disabled"

                    Text(
                        text = switchSettingString,
                        style = TextStyle(
                            fontSize = 16.sp,
                            color = electrumYellow,
                            fontFamily = FontFamily(Font(R.font.inter_regular))
                        )
                    )

                    // The end padding comes before size, so the icon stays 24dp and sits 12dp from
                    // the row's edge.
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_yellow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(24.dp),
                        tint = Color.Unspecified,
                    )
                }

                // This skips the divider after the last entry. The check calls entries.last()
                // again for each item.
                if (it != SwitchSettingsState.SwitchSettingType.entries.last()) {
                    // padding comes before background, so the grey fill is inset 12dp on each side
                    // of the 2dp-high line.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .padding(horizontal = 12.dp)
                            .background(listItemBackgroundGrey)
                    )
                }
            }
        }
    }
}
