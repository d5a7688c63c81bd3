/*
 * Renders a stateless screen for naming and saving a template: the caller passes the current name
 * in state plus three callbacks, and the screen only displays and forwards events. A top bar holds
 * a Back control and a Save Template control. Below it sit a heading and a text field bound to
 * state.name.
 */
package com.quaredor.d4_blade_editor.screens.save_style

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaredor.d4_blade_editor.R
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be composed with no arguments; the default
 * callbacks do nothing.
 */
@Composable
fun SaveStyleScreen(
    state: SaveStyleState = SaveStyleState(),
    onNavigateBack: () -> Unit = {},
    saveTemplate: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the Back group to the start and Save Template to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Clickable comes before padding, so the 8.dp padding lies inside the tap area.
            Row(
                modifier = Modifier
                    .clickable(onClick = onNavigateBack)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription leaves the arrow unannounced by accessibility
                // services, and the Back text carries the meaning; Unspecified tint keeps the
                // drawable's own colours.
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Back",
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.yellow),
                        fontSize = 17.sp,
                    )
                )
            }
            // Padding comes before clickable here, so the 13.dp end gap is outside the tap area
            // and only the text responds; CenterVertically overrides the row's Top alignment for
            // this child.
            Text(
                modifier = Modifier
                    .padding(end = 13.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = saveTemplate),
                text = "Save Template",
                style = TextStyle.Default.copy(
                    color = colorResource(id = R.color.yellow),
                    fontSize = 17.sp,
                )
            )
        }
        Text(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = "Enter Template Name",
            style = TextStyle(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold))
            )
        )
        // Padding precedes background, so the grey rounded box is drawn inside the 15.dp and 27.dp
        // margins at a fixed 53.dp height.
        Box(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 27.dp)
                .fillMaxWidth()
                .height(53.dp)
                .background(listItemBackgroundGrey, shape = RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.CenterStart
        ) {
            // The field shows only state.name, and onValueChange merely reports edits, so typed
            // text stays visible only if the caller writes it back into state.
            BasicTextField(
                modifier = Modifier.padding(horizontal = 23.dp),
                value = state.name,
                onValueChange = onNameChanged,
                textStyle = TextStyle(
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.inter_regular)),
                    fontSize = 19.sp
                )
            )
        }

    }
}
