/*
 * A Compose screen that lists saber models as tappable cards under a yellow "Home" back row and a
 * "Device Type" title. The caller supplies the models and the current index and handles both
 * callbacks. A tap on a card reports that model upward and changes nothing locally, so the
 * highlight moves only when the caller passes a new currentIndex. Two previews render one card and
 * the whole screen, and the screen preview keeps its selection in remembered state.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.unity_d3.R
import com.calrirel.ble_saber_source.models.SaberModel

/**
 * This screen keeps no selection state of its own. The caller must update currentIndex from
 * onSaberModelSelected, or the yellow border will not move.
 */
@Composable
fun DeviceTypeScreen(
    saberModels: List<SaberModel>,
    currentIndex: Int,
    onSaberModelSelected: (SaberModel) -> Unit,
    onHomeClick: () -> Unit
) {
    // Children stack top to bottom in call order: the back row, then the title, then the scrolling
    // list of cards.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_grey))
    ) {
        // clickable comes before padding, so the padded area around the icon and label also
        // responds to taps.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable(onClick = onHomeClick)
                .padding(start = 6.dp, top = 35.dp)
        ) {
            // The icon has no content description, so the "Home" text beside it labels the row.
            Icon(
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                tint = colorResource(R.color.yellow)
            )
            Text(
                text = "Home",
                style = TextStyle.Default.copy(
                    color = colorResource(R.color.yellow),
                    fontSize = 17.sp
                )
            )
        }

        // The 14dp start padding matches the cards' 14dp horizontal padding, which lines the title
        // up with the card edges.
        Text(
            text = "Device Type",
            modifier = Modifier.padding(top = 7.dp, start = 14.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_bold, FontWeight.Bold))
            )
        )

        LazyColumn {
            // Items have no keys, so their slots follow list position. Reordering saberModels
            // reuses slots by position rather than by model.
            items(saberModels.size) { index ->
                val model = saberModels[index]
                // Selection compares model.index, not the list position, so currentIndex must be a
                // model index. With the list reversed, the card whose model.index is 1 stays
                // highlighted wherever it sits.
                DeviceType(
                    saberModel = model,
                    isSelected = model.index == currentIndex,
                    onClick = { onSaberModelSelected(model) }
                )
            }
        }
    }
}

/**
 * The opt-in is needed because the Surface overload that takes onClick is marked
 * ExperimentalMaterialApi in Material 1.x. A card shows the model name above its large image and
 * has a yellow border when selected and a white one otherwise.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun DeviceType(saberModel: SaberModel, isSelected: Boolean, onClick: () -> Unit) {
    // The border repeats the 10dp shape so its outline follows the rounded corners. It is applied
    // after the outer padding, so the 7dp/14dp gap around each card stays unbordered.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = colorResource(R.color.grey),
        modifier = Modifier
            .padding(horizontal = 14.dp, vertical = 7.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = if (isSelected) colorResource(R.color.yellow) else Color.White,
                shape = RoundedCornerShape(10.dp)
            ),
        onClick = onClick
    ) {
        // The 70dp horizontal padding narrows the space for the name and image, and both are
        // centred within it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 70.dp, vertical = 15.dp)
        ) {
            Text(
                text = saberModel.modelName,
                modifier = Modifier.padding(bottom = 15.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 21.sp,
                    fontFamily = FontFamily(Font(R.font.oswald_bold, FontWeight.Bold))
                )
            )
            // largeImage is a drawable resource id that goes straight to painterResource.
            Image(
                painter = painterResource(id = saberModel.largeImage),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows a single ERRANT card in its selected look.
 */
@Composable
@Preview
fun DeviceTypePreview() {
    // isSelected is true, so the preview shows the yellow border, and clicks are ignored.
    DeviceType(SaberModel.ERRANT, true) {
        // Do nothing
    }
}

@Composable
@Preview
fun DeviceTypeScreenPreview() {
    // The preview starts at 1 and stores it.index, so tapping a card moves the highlight as it
    // would on the real screen.
    var selectedIndex by remember { mutableStateOf(1) }

    // values() yields every SaberModel constant in declaration order, so the preview lists all
    // models.
    DeviceTypeScreen(
        saberModels = SaberModel.values().asList(),
        currentIndex = selectedIndex,
        onSaberModelSelected = { selectedIndex = it.index },
        onHomeClick = { /* Do nothing */ }
    )
}
