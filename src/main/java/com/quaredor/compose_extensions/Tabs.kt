/*
 * Draws a row of clickable text tabs with a rounded bar under the active one that slides and
 * resizes when the selection changes. Each tab's layout callback writes the active tab's measured
 * width and x position into two remembered states, and the bar animates toward them. The caller
 * owns the selection, passing activeTab in and updating it from onTabSelected.
 */
package com.quaredor.compose_extensions

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun <T> Tabs(
	modifier: Modifier = Modifier,
	tabs: List<T>,
	activeTab: T,
	highlightColor: Color = MaterialTheme.colors.primary,
	onTabSelected: (selected: T) -> Unit
) {
	// These starting values are shown until the first layout reports the active tab's real bounds.
	var indicatorWidth = remember { mutableStateOf(40.dp) }
	var indicatorOffset = remember { mutableStateOf(20.dp) }
	val density = LocalDensity.current.density
	Column(modifier = modifier.fillMaxWidth()) {
		Row(modifier = Modifier.fillMaxWidth()) {
			// Tabs are matched to activeTab by equality, so equal duplicates are all highlighted,
			// and labels come from toString.
			tabs.forEach { tab ->
				val color = if (tab == activeTab) highlightColor else Color.White

				Text(
					tab.toString(),
					modifier = Modifier
						.clickable { onTabSelected(tab) }
						.padding(start = 20.dp, end = 20.dp, top = 10.dp)
						.width(IntrinsicSize.Max)
						.height(19.dp)
						.onGloballyPositioned { layoutCoordinates ->
							// Track the active tab's size and position so the indicator can follow it
							if (tab == activeTab) {
								// The callback sits after the padding, so the bar matches the text
								// width without its 20.dp side padding.
								indicatorWidth.value =
									layoutCoordinates.size.width.toDp(density)
								// The x position in the Row includes the start padding, so the
								// first tab's bar begins 20.dp in; the value is truncated to whole
								// pixels.
								indicatorOffset.value =
									layoutCoordinates
										.positionInParent().x.toInt()
										.toDp(density)
							}
						},
					fontWeight = if (tab == activeTab) FontWeight.Bold else FontWeight.Normal,
					color = color
				)

			}
		}

		//Indicator
		val width = animateDpAsState(targetValue = indicatorWidth.value)
		val offset = animateDpAsState(targetValue = indicatorOffset.value)

		// An empty 3.dp pill, 2.dp below the row, shifted by padding rather than by absolute
		// placement.
		Surface(
			modifier = Modifier
				.padding(start = offset.value, top = 2.dp)
				.width(width.value)
				.height(3.dp),
			shape = CircleShape,
			color = highlightColor, content = {}
		)
	}
}

//Preview
@Composable
@Preview
private fun TabsPreview() {
	// Labels of different lengths show the bar changing width as well as position.
	val items = listOf("A", "BBBBBB")
	val state = remember { mutableStateOf(items[0]) }
	// The trailing lambda is onTabSelected, and writing the state recomposes Tabs with the new
	// active tab.
	Tabs(tabs = items, activeTab = state.value) {
		state.value = it
	}
}
