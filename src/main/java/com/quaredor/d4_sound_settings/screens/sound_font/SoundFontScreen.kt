/*
 * Shows a sound font's files as a scrolling list grouped by file type, each with a play button, a
 * mute toggle and a 0 to 100 volume slider. SoundFontScreen reads everything it draws from a
 * SoundFontState and passes each user action to the callbacks it receives, keeping no state of its
 * own. FontFileItem draws one file and reports a volume change in two steps: setFontFileVolume for
 * each new value, then applyVolume once the change is complete. While state.loading is true, a
 * loading dialog showing state.progress is drawn over the page.
 */
package com.quaredor.d4_sound_settings.screens.sound_font

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.compose_extensions.LoadingDialog
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_sound_settings.R
import com.quaredor.d4_sound_settings.models.FontFile
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState
import com.calrirel.base.ui.theme.backgroundGrey
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.colourBackgroundGrey
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey
import com.calrirel.diatium4.SoundFontTypeIndex
import kotlin.math.roundToInt

/**
 * The default arguments supply a fixed sample state with three files and no-op callbacks, so the
 * screen can be composed without a caller providing any of them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SoundFontScreen(
	state: SoundFontState = SoundFontState(
		soundFontName = "Lord",
		currentProfile = "Blade Master",
		fontFiles = mutableStateListOf(
			FontFile(0, SoundFontTypeIndex.POWER_ON, "Power On 1", 10),
			FontFile(1, SoundFontTypeIndex.POWER_ON, "Power On 2", 10),
			FontFile(2, SoundFontTypeIndex.POWER_OFF, "Power Off 1", 10)
		),
		loading = false
	),
	onBack: () -> Unit = {},
	deleteSoundFont: () -> Unit = {},
	setFontFileVolume: (FontFile, Int) -> Unit = {_,_ -> },
	applyVolume: (FontFile) -> Unit = {},
	playSoundFontFile: (FontFile) -> Unit = {}
) {
	PageTemplate(
		title = state.soundFontName,
		backLabel = "Sound Settings",
		onBack = onBack,
		currentProfile = state.currentProfile,
		options = {}
	) {
		// groupBy keeps the order in which types and files first appear, so with the default state
		// POWER_ON (two files) gets its header before POWER_OFF (one file); each header stays
		// pinned at the top while its group's items scroll under it.
		LazyColumn(
			content = {
				state.fontFiles.groupBy { it.type }.forEach { item ->
					stickyHeader {
						// Category Header
						Text(
							text = item.key.toString(),
							modifier = Modifier
								.fillMaxWidth()
								.background(backgroundGrey)
								.padding(start = 15.dp, top = 20.dp,bottom = 20.dp),
							style = TextStyle(
								color = electrumYellow,
								fontSize = 16.sp,
								fontFamily = FontFamily(Font(R.font.inter_bold))
							)
						)
					}
					// With no key given, items are identified by their position in the group;
					// applyVolume is wrapped in a lambda bound to this file, so FontFileItem can
					// call it without an argument.
					items(
						count = item.value.size,
						key = null,
						itemContent = { index ->
							val fontFile = item.value[index]
							FontFileItem(
								fontFile = fontFile,
								setFontFileVolume = setFontFileVolume,
								playSoundFontFile = playSoundFontFile,
								applyVolume = { applyVolume(fontFile) }
							)
							// Vertical spacing bw items except last
							if (fontFile != item.value.last())
								Spacer(Modifier.height(10.dp))
						}
					)
				}
			}
		)
	}

	// The dialog is composed after PageTemplate, so it appears over the page for as long as the
	// state reports loading.
	if (state.loading) {
		LoadingDialog(progress = state.progress)
	}
}

@Composable
fun FontFileItem(
	fontFile: FontFile = FontFile(0, SoundFontTypeIndex.POWER_ON, "Power On 1", 10),
	setFontFileVolume: (FontFile, Int) -> Unit = {_,_ -> },
	playSoundFontFile: (FontFile) -> Unit = {},
	applyVolume: () -> Unit = {}
) {
	// A file at volume 0 is drawn at half opacity with a grey border, while any positive volume
	// gives full opacity and a yellow border.
	val alpha: Float = if (fontFile.volume > 0) 1f else 0.5f
	
	// The 15dp horizontal padding comes before background and border, so it forms a margin outside
	// the card, while the final 10dp padding spaces the content inside it.
	Column(
		modifier = Modifier
			.alpha(alpha)
			.padding(horizontal = 15.dp)
			.background(
				colourBackgroundGrey,
				shape = RoundedCornerShape(8.dp)
			)
			.border(
				width = 1.dp,
				color = if (fontFile.volume > 0) electrumYellow else listItemBackgroundGrey,
				shape = RoundedCornerShape(8.dp)
			)
			.padding(10.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// File name with play and mute buttons
		Row(
			modifier = Modifier.padding(top = 6.dp, bottom = 32.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = fontFile.fileName,
				style = TextStyle(
					color = Color.White,
					fontSize = 16.sp,
					fontFamily = FontFamily(Font(R.font.inter_bold))
				)
			)
			// The weighted spacer takes all remaining width, which pushes the two icons to the
			// right end of the row.
			Spacer(Modifier.weight(1f))

			Icon(
				painter = painterResource(id = R.drawable.icon_play),
				contentDescription = null,
				tint = Color.Unspecified,
				modifier = Modifier
					.clickable { playSoundFontFile(fontFile) }
					.padding(end = 23.dp)
			)
			Icon(
				painter = painterResource(id =
					if (fontFile.volume > 0) R.drawable.icon_volume_up else R.drawable.icon_mute),
				contentDescription = null,
				tint = electrumYellow,
				modifier = Modifier
					.clickable {
						// Any positive volume is muted to 0 (35 becomes 0), and a muted file
						// returns to 80 rather than to its earlier level; applyVolume runs
						// straight after, since a tap has no drag that needs to finish.
						setFontFileVolume(fontFile, if (fontFile.volume > 0) 0 else 80)
						applyVolume()
					}
					.padding(end = 10.dp),
			)
		}

		// Volume slider
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				painter = painterResource(id = R.drawable.icon_volume_down),
				contentDescription = null,
				tint = Color.White
			)
			// Each slider value is rounded to a whole number (42.6 becomes 43) and sent on every
			// move, while applyVolume runs only once when the drag ends; the thumb follows
			// fontFile.volume, so it moves only when the caller updates that value.
			Slider(
				value = fontFile.volume.toFloat(),
				onValueChange = {
					setFontFileVolume(fontFile, it.roundToInt())
				},
				modifier = Modifier.weight(1f).height(24.dp),
				valueRange = 0f..100f,
				onValueChangeFinished = applyVolume,
				colors = SliderDefaults.colors(
					thumbColor = electrumYellow,
					activeTrackColor = electrumYellow,
					inactiveTrackColor = borderGrey
				)
			)
			Icon(
				painter = painterResource(id = R.drawable.icon_volume_up),
				contentDescription = null,
				tint = Color.White
			)
		}
	}
}
