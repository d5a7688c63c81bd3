/*
 * Draws the editor for one blade style: a header with Back and Save, a preview strip beside a hilt
 * image, a row of effect-category tabs, a scrollable card for the effect that fits the selected
 * tab, and a preview button. Everything shown comes from EditStyleState, and every user action
 * leaves through a callback, so the screen changes no data itself. The only local state is the
 * effect chosen for the card, which is picked again whenever a new state arrives. Effect draws
 * that effect's properties, using the two private converters to turn model properties into the
 * compose_extensions types.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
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

import com.quaredor.compose_extensions.EffectPropertyColour
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.EffectProperty as ComposeEffectProperty
import com.quaredor.d4_blade_editor.R
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleState
import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.d4_styles_local_source.models.EffectProperty

import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * The default state exists for previews: a style named "Style Name" with a Solid base effect and
 * an Unstable pre-on effect, the BaseBlade tab selected, and a one-entry preview frame, so the
 * strip shows a single solid colour.
 */
@Composable
fun EditStyleScreen(
    state: EditStyleState = EditStyleState(
        EditStyleState().style.copy(
            name = "Style Name",
            effects = mutableStateListOf(
                CoreBladeEffect.BaseBladeEffect.Solid(),
                CoreBladeEffect.PreOnEffect.Unstable()
            )
        ),
        selectedTab = CoreEffects.BaseBlade,
        previewFrame = listOf(0xFFFFFF00.toInt())
    ),
    onNavigateBack: () -> Unit = {},
    onTabSelected: (CoreEffects) -> Unit = {},
    onSelectStyle: () -> Unit = {},
    onSelectColour: (String, Int) -> Unit = { _, _ -> },
    onPreview: () -> Unit = {},
    onPropertyChange: (EffectProperty) -> Unit = {},
    onEndChange: () -> Unit = {},
    onSave: () -> Unit = {},
    replayPreview: () -> Unit = {}
) {
    // The order from top to bottom is header, preview row, tabs, effect card and preview button;
    // only the card has a weight, so it takes whatever height the other parts leave.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The title is layered over the Back/Save row instead of sitting inside it, so it stays
        // centred whatever the widths of the two buttons.
        Box(
            Modifier.fillMaxWidth()
        ) {
            Text(
                text = state.style.name,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    textAlign = TextAlign.Center
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The padding comes after clickable, so the 8dp margin around the arrow and label
                // is part of the tap area.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onNavigateBack)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Color.Unspecified keeps the drawable's own colours, where the default would
                    // tint the arrow with the content colour.
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_left_yellow),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Text(
                        text = "Back",
                        style = TextStyle.Default.copy(
                            color = colorResource(id = R.color.yellow),
                            fontSize = 17.sp
                        )
                    )
                }

                // Here clickable comes after the end padding, so the 13dp gap on the right does
                // not respond to taps.
                Text(
                    text = "Save",
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.yellow),
                        fontSize = 17.sp
                    ),
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = onSave)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hilt takes 30% of the row width and stays square; tapping it asks for the
            // preview animation to run again.
            Image(painter = painterResource(id = R.drawable.saber_hilt),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(.3f)
                    .aspectRatio(1f)
                    .clickable { replayPreview() }
            )
            // In a Row, fillMaxWidth on this later child fills only the width the hilt leaves. The
            // right corners alone are rounded, which gives the strip a rounded tip.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(7.dp),
                shape = RoundedCornerShape(0.dp, 10.dp, 10.dp, 0.dp),
                color = Color.Transparent
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each colour in the frame gets an equal share of the strip through
                    // weight(1f). With 4 colours, each box is a quarter of the strip; an empty
                    // list leaves it transparent.
                    for (colour in state.previewFrame) {
                        // A null entry becomes 0, which Color(Int) reads as a fully transparent
                        // ARGB value, so that slice shows nothing.
                        Box(modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(Color(colour ?: 0)))
                    }
                }
            }
        }

        // The tab index is the position of selectedTab within styleTabs. The indicator uses the
        // same position to look up tabPositions, so selectedTab must be one of styleTabs.
        ScrollableTabRow(
            backgroundColor = Color.Transparent,
            selectedTabIndex = state.styleTabs.indexOf(state.selectedTab),
            indicator = { tabPositions ->
                Surface(
                    modifier = Modifier
                        .tabIndicatorOffset(
                            currentTabPosition = tabPositions[state.styleTabs.indexOf(
                                state.selectedTab
                            )]
                        )
                        .width(43.dp)
                        .height(3.dp),
                    color = MaterialTheme.colors.primary,
                    shape = CircleShape,
                    content = {}
                )
            },
            divider = {},
            edgePadding = 9.dp,
        ) {
            // Tabs are plain clickable Text, not Tab composables. A tap only reports the tab; the
            // highlight moves once the caller sends a state with that tab selected. Labels come
            // from the tab's toString.
            state.styleTabs.forEach { tab ->
                Text(
                    modifier = Modifier
                        .height(28.dp)
                        .clickable { onTabSelected(tab) },
                    textAlign = TextAlign.Center,
                    text = tab.toString(),
                    style = TextStyle.Default.copy(
                        color = if (state.selectedTab == tab) MaterialTheme.colors.primary else Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_bold))
                    )
                )
            }
        }
        // The value is null until the effect below first runs, so on the first frame the card
        // reads "No style selected".
        val effectState = remember { mutableStateOf<BladeEffect?>(null) }
        // Pick the style's effect that belongs to the selected tab
        LaunchedEffect(state) {
            // The effect restarts whenever the state key changes. It keeps the first effect in the
            // style that is an instance of the selected tab's clazz, or null if there is none.
            effectState.value =
                state.style.effects.firstOrNull { state.selectedTab.clazz.isInstance(it) }
        }
        // The weight is applied inside Effect to its scrolling column, which gives the scroll a
        // bounded height between the tabs and the button.
        Effect(
            modifier = Modifier.weight(1f),
            effect = effectState.value,
            selectStyle = onSelectStyle,
            selectColour = onSelectColour,
            onPropertyChange = onPropertyChange,
            onEndChange = onEndChange
        )
        // onPreview is wrapped in a lambda, so the callback is read when the button is clicked
        // rather than when it is composed.
        OutlinedButton(
            onClick = { onPreview() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(50.dp),
            border = BorderStroke(2.dp, MaterialTheme.colors.primary),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.primary
            )
        ) {
            // The button's RowScope is passed on, so the shared content is laid out inside the
            // button's row.
            EditStyleScreenSharedContent.previewBladeButtonContent(this)
        }
    }
}

/**
 * Draws a bordered card with a "Style" row that opens style selection and shows the effect's name.
 * When an effect is present, each of its properties follows in its own row, with dividers between
 * rows. A colour property reports its name and current colour for a picker; a number property
 * reports an edited copy on each change and calls onEndChange when the edit ends; any other kind
 * of property draws nothing.
 */
@Composable
private fun Effect(
    modifier: Modifier = Modifier,
    effect: BladeEffect? = null,
    selectStyle: () -> Unit = {},
    selectColour: (String, Int) -> Unit = { _, _ -> },
    onPropertyChange: (EffectProperty) -> Unit = {},
    onEndChange: () -> Unit = {}
) {
    // The caller's modifier, which carries the weight, comes before verticalScroll, so long
    // property lists scroll inside the space the weight gives.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The top padding is applied before fillMaxWidth and the side padding after it, so the
        // card spans the width less 9dp on each side and sits 26dp below the tabs.
        Surface(
            modifier = Modifier
                .padding(top = 26.dp)
                .fillMaxWidth()
                .padding(horizontal = 9.dp),
            shape = RoundedCornerShape(10.dp),
            color = listItemBackgroundGrey,
            border = BorderStroke(2.dp, borderGrey)
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .clickable(onClick = selectStyle)
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Style",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.inter_bold))
                        )
                    )
                    Text(
                        text = effect?.name ?: "No style selected",
                        style = TextStyle(
                            color = electrumYellow,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.inter_bold))
                        )
                    )
                }
                // The divider and the property rows appear only when an effect is present;
                // otherwise the card holds just the Style row.
                if (effect != null) {
                    Divider(thickness = 2.dp, color = borderGrey)
                    effect.properties.forEach { property ->
                        when (property) {
                            is EffectProperty.Colour ->
                                EffectPropertyColour(property.toComposeEffectProperty()) {
                                    // The property is not changed here; the name and current
                                    // colour go to the caller, which decides how to choose and
                                    // apply the new colour.
                                    selectColour(property.name, property.colour)
                                }

                            is EffectProperty.Number ->
                                EffectPropertyNumber(
                                    effectProperty = property.toComposeEffectProperty(),
                                    onValueChange = { onPropertyChange(property.copy(value = it)) },
                                    onEnd = onEndChange
                                )

                            else -> {}
                        }
                        // A divider follows a row unless the row's property equals the list's last
                        // element, so no rule is drawn under the final row.
                        if (property != effect.properties.last())
                            Divider(
                                thickness = 2.dp, color = borderGrey,
                                modifier = Modifier.padding(horizontal = 12.dp)
                            )
                    }
                }
            }
        }
    }
}

/**
 * Copies the name and colour into the compose_extensions type. The import alias
 * ComposeEffectProperty keeps that type apart from the model's EffectProperty.
 */
private fun EffectProperty.Colour.toComposeEffectProperty() =
    ComposeEffectProperty.Colour(name = name, colour = colour)

/**
 * Copies the value, min, max, step and unit one field at a time, so the slider-style row gets the
 * same range and step as the model property.
 */
private fun EffectProperty.Number.toComposeEffectProperty() =
    ComposeEffectProperty.Number(
        name = name, value = value, min = min, max = max, step = step, unit = unit
    )
