/*
 * Renders the editor for one switch setting: the entry in state.switchSettings whose type equals
 * state.focusedSetting. It lists that entry's button settings, each with Sequence, Button and
 * Input Type fields and, for Hold inputs, a hold-time control. Edits never change state in place;
 * each pick builds a new SwitchSetting with one button entry replaced and hands it to
 * onSettingChange, and the parent stores it and recomposes. All pickers share one bottom drawer:
 * tapping a field stores a selection handler in onDrawerOptionSelected, then a coroutine loads
 * drawerOptions and opens the drawer. Tapping an option runs that handler and closes the drawer,
 * and the FromString helpers turn the picked readable name back into its value.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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

import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.calrirel.base.ui.theme.BackgroundGrey
import com.calrirel.base.ui.theme.BorderGrey
import com.calrirel.base.ui.theme.ElectrumYellow
import com.calrirel.base.ui.theme.ListItemBackgroundGrey

import kotlinx.coroutines.launch

/**
 * The default state holds one disabled SwitchSetting per SwitchSettingType, focused on BATTERY,
 * and each has three button settings: TOP with Hold(3), MIDDLE with Tap and BOTTOM with MultiTap.
 * Every callback defaults to a no-op, so the screen can be drawn without a parent. Real callers
 * pass their own state and callbacks; the parent must feed the result of onSettingChange back
 * through state, because nothing here keeps edits locally.
 */
@Composable
fun EditSwitchSetting(
    state: SwitchSettingsState = SwitchSettingsState(
        switchSettings = SwitchSettingsState.SwitchSettingType.entries
            .map { switchSettingType ->
                SwitchSettingsState.SwitchSetting(
                    type = switchSettingType,
                    isEnabled = false,
                    buttonSettings = mutableStateListOf(
                        SwitchSettingsState.ButtonSetting(
                            button = SwitchSettingsState.Button.TOP,
                            inputType = SwitchSettingsState.InputType.Hold(3)
                        ),
                        SwitchSettingsState.ButtonSetting(
                            button = SwitchSettingsState.Button.MIDDLE,
                            inputType = SwitchSettingsState.InputType.Tap
                        ),
                        SwitchSettingsState.ButtonSetting(
                            button = SwitchSettingsState.Button.BOTTOM,
                            inputType = SwitchSettingsState.InputType.MultiTap
                        )
                    )
                )
            }
            .let { mutableStateListOf(*it.toTypedArray()) },
        focusedSetting = SwitchSettingsState.SwitchSettingType.BATTERY
    ),
    onSettingChange: (SwitchSettingsState.SwitchSetting) -> Unit = {},
    onAddButtonSetting: () -> Unit = {},
    onRemoveButtonSetting: (SwitchSettingsState.Button) -> Unit = {},
    onBackClick: () -> Unit = {}
) {

    // One drawer state serves every picker on the screen, so only one option list can be open at a
    // time; it starts closed.
    val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // open() and close() on the drawer state are suspend functions, so every open and close below
    // is launched in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // Currently selected option and the list of options shown in the bottom drawer
    var drawerOptions by remember {
        // These placeholder strings are only seen if the drawer opens before a field has loaded
        // its options. Each SelectField click overwrites the pair before calling open(), so the
        // drawer shows that field's choices.
        mutableStateOf(
            "Option 1" to listOf(
                "Option 1",
                "Option 2",
                "Option 3"
            )
        )
    }

    // Handler invoked when an option in the bottom drawer is picked
    var onDrawerOptionSelected by remember {
        // Starts as a no-op. Each SelectField click replaces it with a closure that captures that
        // field's buttonSetting, so a drawer tap edits whichever field opened the drawer last.
        mutableStateOf<(String) -> Unit>({})
    }

    // If no setting's type equals focusedSetting, find returns null and nothing at all is drawn,
    // not even the back row. Switching the focused type therefore needs a matching entry in
    // switchSettings.
    state.switchSettings.find { it.type == state.focusedSetting }?.let { switchSetting ->
        BottomDrawer(
            drawerContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(BackgroundGrey)
                        .padding(top = 28.dp, bottom = 97.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Draws one clickable text row per option. The row equal to
                    // drawerOptions.first, the field's current value, is white and the rest are
                    // grey; for example, with current "Tap" only the "Tap" row is white.
                    drawerOptions.second.forEach { option ->
                        Text(
                            text = option,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        onDrawerOptionSelected(option)
                                        coroutineScope.launch {
                                            // The handler already launches a close, and this one
                                            // closes the drawer as well, so a pick dismisses it
                                            // even while the handler is still the initial no-op.
                                            drawerState.close()
                                        }
                                    }
                                )
                                .padding(horizontal = 34.dp, vertical = 6.dp),
                            style = TextStyle(
                                color = if (option == drawerOptions.first) Color.White else BorderGrey,
                                fontSize = 20.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular))
                            )
                        )
                    }
                }
            },
            drawerState = drawerState,
            scrimColor = Color(0x20000000)
        ) {
            // The page content scrolls vertically, so three button sections with hold-time rows
            // stay reachable on short screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                        .fillMaxWidth()
                ) {
                    // The back arrow and the "Switch Settings" label share one clickable area,
                    // padded by 8dp, that calls onBackClick; the screen does no navigation itself.
                    Row(
                        modifier = Modifier
                            .clickable(
                                onClick = onBackClick
                            )
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.arrow_left_yellow),
                            contentDescription = null,
                            modifier = Modifier,
                            tint = Color.Unspecified
                        )
                        Text(
                            text = "Switch Settings",
                            style = TextStyle.Default.copy(
                                color = colorResource(id = R.color.yellow),
                                fontSize = 17.sp
                            )
                        )
                    }
                    // Takes up the rest of the row, so the back control stays at the start edge.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Big Title
                Text(
                    text = switchSetting.type.readableName,
                    style = TextStyle.Default.copy(
                        color = Color.White,
                        fontSize = 34.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.oswald_semi_bold,
                                FontWeight.SemiBold
                            )
                        )
                    ),
                    modifier = Modifier.padding(start = 18.dp, bottom = 8.dp)
                )

                // Title
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .padding(bottom = 7.dp)
                ) {
                    // The profile line is a fixed label in the theme's primary colour followed by
                    // state.currentProfile in white, both shown as one row.
                    Text(
                        text = "Editing Profile: ",
                        style = TextStyle(
                            color = MaterialTheme.colors.primary,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.oswald_bold))
                        )
                    )
                    Text(
                        text = state.currentProfile,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.oswald_bold))
                        )
                    )
                }

                // For each button setting in the list, create a field that allows the user to select the sequence, button, and input type
                switchSetting.buttonSettings.forEachIndexed { index, buttonSetting ->
                    if (index != 0) {
                        // The first button setting (index 0) gets no header, no delete icon and no
                        // Sequence field, so it can't be removed here. Index 1 is titled
                        // "Secondary Button", index 2 "Tertiary Button", and any higher index gets
                        // an empty title.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .padding(horizontal = 17.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The title comes from the entry's position in the list, not from its
                            // button, so removing the Secondary entry makes the former Tertiary
                            // one show as Secondary.
                            Text(
                                text = when (index) {
                                    1 -> "Secondary Button"
                                    2 -> "Tertiary Button"
                                    else -> ""
                                },
                                style = TextStyle(
                                    color = ElectrumYellow,
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.inter_bold))
                                )
                            )


                            // Removal is keyed by the entry's button value, not by its index; the
                            // parent's onRemoveButtonSetting decides which entries go.
                            Icon(
                                painter = painterResource(R.drawable.icon_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(
                                        onClick = {
                                            onRemoveButtonSetting(buttonSetting.button)
                                        }
                                    ),
                                tint = Color.Unspecified
                            )
                        }
                        // The options offered are every SequenceType by readable name, with the
                        // current one highlighted. The handler resolves the picked name with
                        // sequenceFromString and passes a copy of the switch setting that carries
                        // the new sequence.
                        SelectField(
                            label = "Sequence",
                            value = buttonSetting.sequenceType.readableName,
                            onClick = {
                                coroutineScope.launch {
                                    // The pair's first element is the current value, which the
                                    // drawer uses only for highlighting; the second is the full
                                    // option list, in SequenceType entry order.
                                    drawerOptions = buttonSetting.sequenceType.readableName to
                                        SwitchSettingsState.SequenceType.entries.map { it.readableName }
                                    drawerState.open()
                                }
                                onDrawerOptionSelected = { optionString: String ->
                                    onSettingChange(
                                        switchSetting.copy(
                                            buttonSettings = switchSetting.buttonSettings.map {
                                                // Every entry that compares equal (==) to this
                                                // field's buttonSetting is replaced with a copy; all
                                                // others keep their place. The result is rebuilt as
                                                // a state list so the copied SwitchSetting keeps an
                                                // observable list.
                                                if (buttonSetting == it) {
                                                    buttonSetting.copy(
                                                        sequenceType = sequenceFromString(
                                                            optionString
                                                        )
                                                    )
                                                } else it
                                            }.toMutableStateList()
                                        )
                                    )
                                    coroutineScope.launch {
                                        drawerState.close()
                                    }
                                }
                            }
                        )
                        // Separates the Sequence field from the Button field below it; shown only
                        // for non-first entries, like the field itself.
                        Div()
                    }
                    // Shown for every entry, including the first. Its drawer offers only buttons
                    // no other entry uses, plus this entry's own, so two entries can't be given
                    // the same button through this picker.
                    SelectField(
                        label = "Button",
                        value = buttonSetting.button.readableName,
                        onClick = {
                            coroutineScope.launch {
                                // Takes all Button entries, removes every button already used,
                                // then appends this entry's own. For example, if Button had only
                                // TOP, MIDDLE and BOTTOM, and TOP and MIDDLE were used, editing
                                // MIDDLE gives [BOTTOM, MIDDLE], so the current choice is listed
                                // last.
                                val otherButtons = SwitchSettingsState.Button.entries.minus(
                                    switchSetting.buttonSettings.map { it.button }.toSet()
                                ).plus(buttonSetting.button)
                                drawerOptions = buttonSetting.button.readableName to
                                    otherButtons.map { it.readableName }
                                drawerState.open()
                            }
                            onDrawerOptionSelected = { optionString: String ->
                                onSettingChange(
                                    switchSetting.copy(
                                        buttonSettings = switchSetting.buttonSettings.map {
                                            // Same replace-by-equality step as the Sequence
                                            // handler, but only the button changes; the entry
                                            // keeps its sequence and input type.
                                            if (buttonSetting == it) {
                                                buttonSetting.copy(
                                                    button = buttonFromString(
                                                        optionString
                                                    )
                                                )
                                            } else it
                                        }.toMutableStateList()
                                    )
                                )
                                coroutineScope.launch {
                                    drawerState.close()
                                }
                            }
                        }
                    )
                    Div()
                    // The input-type drawer likewise hides types already taken by any entry,
                    // leaving this entry's own type selectable so the current value is always
                    // listed.
                    SelectField(
                        label = "Input Type",
                        value = buttonSetting.inputType.readableName,
                        onClick = {
                            coroutineScope.launch {
                                // Starts from allInputTypes and, for each entry, drops every type
                                // whose readableName matches that entry's input type. This entry's
                                // own type is then appended. For example, with Hold(3), Tap and
                                // MultiTap all in use, editing Tap leaves [] + Tap = [Tap].
                                val otherInputTypes = switchSetting.buttonSettings.fold(
                                    allInputTypes
                                ) { inputTypes, setting ->
                                    inputTypes.filter { type ->
                                        type.readableName != setting.inputType.readableName
                                    }
                                }.plus(buttonSetting.inputType)
                                drawerOptions = buttonSetting.inputType.readableName to
                                    otherInputTypes.map { it.readableName }
                                drawerState.open()
                            }
                            onDrawerOptionSelected = { optionString: String ->
                                onSettingChange(
                                    switchSetting.copy(
                                        buttonSettings = switchSetting.buttonSettings.map {
                                            // The picked name is resolved against the full
                                            // allInputTypes list, not the filtered one, so
                                            // choosing the Hold entry's name yields Hold(3) from
                                            // that list. Any hold time set before on that entry is
                                            // therefore not carried over.
                                            if (buttonSetting == it) {
                                                buttonSetting.copy(
                                                    inputType = inputTypeFromString(
                                                        optionString
                                                    )
                                                )
                                            } else it
                                        }.toMutableStateList()
                                    )
                                )
                                coroutineScope.launch {
                                    drawerState.close()
                                }
                            }
                        }
                    )

                    // Only Hold inputs get the hold-time control, which is limited to 0 to 3
                    // seconds in steps of 1. Other input types get a divider in its place, so
                    // every button section ends with a separator row.
                    if (buttonSetting.inputType is SwitchSettingsState.InputType.Hold) {
                        EffectPropertyNumber(
                            effectProperty = EffectProperty.Number(
                                name = "Hold Time",
                                value = (buttonSetting.inputType as SwitchSettingsState.InputType.Hold).holdTime,
                                min = 0,
                                max = 3,
                                step = 1,
                                unit = "s"
                            ),
                            onValueChange = { newTime: Int ->
                                val copy = buttonSetting.inputType as SwitchSettingsState.InputType.Hold


                                val copySetting = buttonSetting.copy(
                                    inputType = copy.copy(holdTime = newTime)
                                )

                                onSettingChange(
                                    switchSetting.copy(
                                        buttonSettings = switchSetting.buttonSettings.map { setting ->
                                            if (setting == buttonSetting) copySetting else setting
                                        }.toMutableStateList()
                                    )
                                )
                            },
                            modifier = Modifier.background(ListItemBackgroundGrey)
                        )
                    } else Div()
                }

                // Add another button to the list
                if (switchSetting.buttonSettings.size < 2)
                    // Shown only while the focused setting has fewer than two button entries: with
                    // one entry it appears, with two or three it is hidden. What gets added is
                    // left to the parent's onAddButtonSetting.
                    Button(
                        onClick = onAddButtonSetting,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 16.dp, end = 11.dp)
                            .width(168.dp)
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                            contentColor = ElectrumYellow
                        ), border = BorderStroke(2.dp, ElectrumYellow),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        // Black-weight Inter text in ElectrumYellow, inherited from the button's
                        // contentColor, on a transparent button with a 2dp yellow border.
                        Text(
                            text = "ADD EXTRA BUTTON",
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.inter_black))
                        )
                    }
            }
        }
    }

}

/**
 * A 60dp full-width clickable row with the label in white bold at the start and the current value
 * in yellow at the end; a weighted Spacer pushes the value to the end, and the whole row, not just
 * the value, triggers onClick.
 */
@Composable
fun SelectField(label: String, value: String, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(onClick = onClick)
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            ),
            modifier = Modifier.padding(start = 12.dp)
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = TextStyle(
                color = ElectrumYellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular))
            ),
            modifier = Modifier.padding(end = 12.dp)
        )
    }
}

/**
 * A 2dp full-width line in ListItemBackgroundGrey used between fields. The padding is applied
 * before the background, so the grey fill is inset 12dp on each side.
 */
@Composable
fun Div() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .padding(horizontal = 12.dp)
            .background(ListItemBackgroundGrey)
    )
}

// The drawer lists options by readableName; these turn a picked name back into its value. The
// input types offered are those of InputTypeDrawerAction: Hold(3), Tap and MultiTap.
private val allInputTypes: List<SwitchSettingsState.InputType> = listOf(
    SwitchSettingsState.InputType.Hold(3),
    SwitchSettingsState.InputType.Tap,
    SwitchSettingsState.InputType.MultiTap,
)

/**
 * Returns the first allInputTypes entry whose readableName equals option; a name with no match
 * makes first throw NoSuchElementException, so only names taken from the drawer should be passed.
 */
private fun inputTypeFromString(option: String) = allInputTypes.first { it.readableName == option }

/**
 * Maps a picked name to the first Button entry with that readableName, throwing
 * NoSuchElementException if none matches.
 */
private fun buttonFromString(option: String) = SwitchSettingsState.Button.entries.first { it.readableName == option }

/**
 * Maps a picked name to the first SequenceType entry with that readableName, throwing
 * NoSuchElementException if none matches.
 */
private fun sequenceFromString(option: String) = SwitchSettingsState.SequenceType.entries.first { it.readableName == option }
