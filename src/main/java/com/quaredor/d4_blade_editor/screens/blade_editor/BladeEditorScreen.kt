/*
 * Draws the blade editor screen from a BladeEditorState and reports every user action back through
 * callback parameters, so the caller owns all data and every change to it. BladeEditorScreen
 * stacks a back link, a title, a profile line, BladeLengthSlider, the style tabs and a list of
 * Style cards for the active tab, with a New Style button at the bottom. The only state kept here
 * is which style waits for delete confirmation. A custom card's delete row sets it,
 * DeleteStyleDialog then shows, and only that dialog's Delete button forwards the style to
 * onDeselectStyle.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaredor.compose_extensions.AlertDialog
import com.quaredor.compose_extensions.DialogButton
import com.quaredor.compose_extensions.Tabs
import com.quaredor.d4_blade_editor.R
import com.quaredor.d4_blade_editor.screens.blade_editor.models.StylesTab
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.calrirel.base.ui.theme.deleteRed
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Apart from styleToDelete, nothing here is stateful: state is only read, and every change leaves
 * through the callbacks. A caller that ignores a callback therefore sees nothing change on screen.
 * The default arguments build a state with two custom and three preset styles, the custom tab
 * active and a blade length of 0.
 */
@Composable
fun BladeEditorScreen(
    state: BladeEditorState = BladeEditorState(
        currentProfile = "Default",
        bladeLength = 0,
        customStyles = mutableStateListOf(
            SaberStyle("Dark Master", true, mutableStateListOf()),
            SaberStyle("Dark Apprentice", true, mutableStateListOf()),
        ),
        presetStyles = mutableStateListOf(
            SaberStyle("Light", false, mutableStateListOf()),
            SaberStyle("Medium", false, mutableStateListOf()),
            SaberStyle("Heavy", false, mutableStateListOf()),
        ),
        stylesTab = StylesTab.CUSTOM,
    ),
    onNavigateHome: () -> Unit = {},
    onNavigateToEditStyle: (String?) -> Unit = {},
    setBladeLength: (Int) -> Unit = {},
    applyBladeLength: () -> Unit = {},
    setStylesTab: (StylesTab) -> Unit = {},
    setSelectedStyle: (SaberStyle) -> Unit = {},
    onDeselectStyle: (SaberStyle) -> Unit = {},
) {
    // Style waiting for delete confirmation
    var styleToDelete: SaberStyle? by remember { mutableStateOf(null) }

    // Only the LazyColumn carries a weight, so it takes whatever height the fixed-size header,
    // slider, tabs and button leave over.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clickable is applied before padding, so the tap target covers the icon, the label
            // and the 8dp padding around them.
            Row(
                modifier = Modifier
                    .clickable(onClick = onNavigateHome)
                    .padding(all = 8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color.Unspecified,
                )
                Text(
                    text = "Home",
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.yellow),
                        fontSize = 17.sp,
                    ),
                )
            }
            // The weighted spacer takes the rest of the row, keeping the back link at its natural
            // width at the start.
            Spacer(modifier = Modifier.weight(1f))
        }
        Text(
            text = "Blade Editor",
            modifier = Modifier.padding(start = 18.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold)),
            ),
        )
        // Label and value are separate Texts so the profile name can be white while the label uses
        // the primary colour.
        Row(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 7.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Editing Profile: ",
                style = TextStyle(
                    color = MaterialTheme.colors.primary,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.oswald_bold)),
                ),
            )
            Text(
                text = state.currentProfile,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.oswald_bold)),
                ),
            )
        }

        // Blade length is shown and edited in whole numbers; BladeLengthSlider turns drags into
        // setBladeLength and applyBladeLength calls.
        BladeLengthSlider(
            bladeLength = state.bladeLength,
            setBladeLength = setBladeLength,
            applyBladeLength = applyBladeLength,
        )

        // Tabs appear in StylesTab declaration order. A tap only calls setStylesTab, so the list
        // below switches only after the caller updates stylesTab.
        Tabs(
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 14.dp),
            tabs = StylesTab.values().asList(),
            activeTab = state.stylesTab,
            onTabSelected = setStylesTab,
        )

        // weight(1f) lets the list scroll inside the space between the tabs and the New Style
        // button, so the button stays visible however many styles exist. An empty list just leaves
        // that space blank.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 11.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(space = 10.dp)
        ) {
            // Only the active tab's list is emitted, so switching tabs swaps the whole item set
            // rather than filtering one list.
            when (state.stylesTab) {
                StylesTab.PRESET -> {
                    // isSelected compares with SaberStyle's equals against state.selectedStyle. No
                    // onDeselectStyle is passed here, so a preset card's delete row, if shown,
                    // uses Style's no-op default. The screen's (String?) -> Unit edit callback
                    // fits Style's (String) -> Unit parameter because it accepts any String.
                    items(state.presetStyles) { style ->
                        Style(
                            style = style,
                            isSelected = style == state.selectedStyle,
                            onNavigateToEditStyle = onNavigateToEditStyle,
                            onSelectStyle = setSelectedStyle
                        )
                    }
                }

                StylesTab.CUSTOM -> {
                    // Here onDeselectStyle does not reach the screen's callback; it only stores
                    // the style, so the confirmation dialog below appears first.
                    items(state.customStyles) { style ->
                        Style(
                            style = style,
                            isSelected = style == state.selectedStyle,
                            onNavigateToEditStyle = onNavigateToEditStyle,
                            onSelectStyle = setSelectedStyle,
                            onDeselectStyle = { styleToDelete = it }
                        )
                    }
                }
            }
        }

        // Passing null to onNavigateToEditStyle asks for a new style, while a card's Edit row
        // passes the style's name.
        Button(
            onClick = {
                onNavigateToEditStyle(null)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            content = { Text("New Style") }
        )
    }

    // This is emitted after the Column so the dialog draws over the screen while styleToDelete is
    // set. Confirm forwards the captured style before clearing it. Cancel and dismissal only clear
    // it, so no deletion is requested. Because styleToDelete uses remember rather than
    // rememberSaveable, a pending confirmation is lost on a configuration change.
    styleToDelete?.let { style ->
        DeleteStyleDialog(
            style = style,
            onDismiss = {
                styleToDelete = null
            },
            onConfirm = {
                onDeselectStyle(style)
                styleToDelete = null
            }
        )
    }
}

/**
 * Wraps the shared AlertDialog with a Cancel button and a red Delete button. It holds no state, so
 * the caller decides when it shows and what each choice does.
 */
@Composable
fun DeleteStyleDialog(
    style: SaberStyle = SaberStyle("Dark Master", true, mutableStateListOf()),
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // onDismiss serves both the Cancel button and dismissal of the dialog itself, so either path
    // ends the same way. For "Dark Master" the message reads: Are you sure you want to delete Dark
    // Master?
    AlertDialog(
        title = "Delete Style",
        message = "Are you sure you want to delete ${style.name}?",
        buttons = listOf(
            DialogButton(
                text = "Cancel",
                color = Color.White,
                onClick = onDismiss
            ),
            DialogButton(
                text = "Delete",
                color = deleteRed,
                onClick = onConfirm
            ),
        ),
        onDismiss = onDismiss,
    )
}


/**
 * Shows bladeLength with a px suffix and a slider over 0 to 132. The slider is controlled: its
 * position is read from bladeLength, so it only moves when the caller feeds back the value sent
 * through setBladeLength.
 */
@Composable
fun BladeLengthSlider(
    bladeLength: Int = 0,
    setBladeLength: (Int) -> Unit = {},
    applyBladeLength: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = listItemBackgroundGrey)
            .padding(top = 20.dp, bottom = 10.dp)
            .padding(horizontal = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Blade Length",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                ),
            )
            Text(
                text = "$bladeLength px",
                style = TextStyle(
                    color = MaterialTheme.colors.primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                ),
            )
        }
        // This description comes from a string resource, so it follows the device locale, unlike
        // the hard-coded labels on this screen.
        Text(
            text = stringResource(R.string.blade_length_description),
            style = TextStyle(
                color = borderGrey,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular)),
            ),
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_small),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
            // onValueChange fires repeatedly while dragging and truncates the float, so 65.8
            // becomes 65 and 132f stays 132. applyBladeLength runs once when the drag or tap ends.
            // The caller can therefore keep frequent updates apart from the final commit.
            Slider(
                value = bladeLength.toFloat(),
                onValueChange = { setBladeLength(it.toInt()) },
                modifier = Modifier.weight(1f),
                valueRange = 0f..132f,
                onValueChangeFinished = { applyBladeLength() },
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_large),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * A style card with an Edit row, a select row and, for unselected custom styles, a delete row. It
 * keeps no state: isSelected comes from the caller, and each row only invokes its callback with
 * this style or its name.
 */
@Composable
fun Style(
    style: SaberStyle = SaberStyle("Dark Master", true, mutableStateListOf()),
    isSelected: Boolean = false,
    onNavigateToEditStyle: (String) -> Unit = {},
    onSelectStyle: (SaberStyle) -> Unit = {},
    onDeselectStyle: (SaberStyle) -> Unit = {},
) {

    // Selected cards get a primary-coloured border and others the grey one; the fill colour is the
    // same either way.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = Color(0xFF3B3B3E),
        border = BorderStroke(width = 2.dp, color = if (isSelected) MaterialTheme.colors.primary else borderGrey),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping anywhere on this row, not just the Edit label, requests editing, and
            // style.name is the only value passed.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onNavigateToEditStyle(style.name)
                    }
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = style.name,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold)),
                    ),
                )
                Text(
                    text = "Edit",
                    style = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold)),
                        textAlign = TextAlign.Right,
                    ),
                )
            }

            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                thickness = 2.dp,
                color = borderGrey
            )

            // This row is disabled once the style is selected, so tapping the current style again
            // sends no onSelectStyle call. The text and icon below switch to their selected form
            // at the same time.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !isSelected) {
                        onSelectStyle(style)
                    }
                    .padding(top = 22.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = if (isSelected) stringResource(R.string.selected) else stringResource(R.string.select_style),
                    style = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold)),
                    ),
                )
                Icon(
                    painter = painterResource(id = if (isSelected) R.drawable.selected else R.drawable.arrow_yellow_right),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }

            // Delete is offered only for custom styles that are not selected, so the current
            // selection cannot be removed from its card. The callback is invoked directly, and any
            // confirmation is up to the caller, as BladeEditorScreen does with its dialog.
            if (style.isCustom && !isSelected) {
                Divider(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    thickness = 2.dp,
                    color = borderGrey
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onDeselectStyle(style)
                        }
                        .padding(top = 22.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.delete_style),
                        style = TextStyle(
                            color = MaterialTheme.colors.primary,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.inter_bold)),
                        ),
                    )
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null,
                        tint = deleteRed,
                    )
                }
            }
        }
    }
}
