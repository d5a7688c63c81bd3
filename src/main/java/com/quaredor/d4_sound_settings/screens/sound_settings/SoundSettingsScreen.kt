/*
 * Renders the sound settings page as stateless composables: SoundSettingsScreen reads everything
 * from a SoundSettingsState and reports each user action through callback lambdas, so the caller
 * owns every state change. Inside PageTemplate it stacks a music-track toggle, a navigation
 * button, a section header and a scrollable list of sound fonts. While state.loading is true, a
 * progress dialog is drawn over the page. Each row is a SoundFontListItem, whose taps resolve to
 * select, play or edit depending on whether that font is selected.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.quaredor.compose_extensions.LoadingDialog
import com.quaredor.compose_extensions.NavButton
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_sound_settings.R
import com.quaredor.d4_sound_settings.models.SoundFont
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.colourBackgroundGrey
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey

@Composable
fun SoundSettingsScreen(
    state: SoundSettingsState = SoundSettingsState(soundFonts = listOf(SoundFont(name = "Lord"))),
    onBack: () -> Unit = {},
    editMusicTrack: (Boolean) -> Unit = {},
    selectSoundFont: (SoundFont) -> Unit = {},
    playSound: (SoundFont) -> Unit = {},
    navigateToOverallEQEffects: () -> Unit = {},
    navigateToCreateNewSoundFont: () -> Unit = {},
    navigateToEditSoundFont: (name: String, id: Int) -> Unit = { _, _ -> },
) {
    PageTemplate(
        title = "Sound Settings",
        backLabel = "Home",
        onBack = onBack,
        currentProfile = state.currentProfile,
    ) {
        // The toggle only mirrors state.musicTrack; the new Boolean goes to editMusicTrack, so the
        // switch stays as it is until the caller supplies an updated state.
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                name = "Music Track",
                description = "Play background music on a loop (only if the sound font contains a music track)",
                value = state.musicTrack,
            ),
            modifier = Modifier
                .background(color = listItemBackgroundGrey),
            onValueChange = editMusicTrack
        )

        NavButton("Overall Audio EQ Effects",
            onClick = navigateToOverallEQEffects
        )

        Text(
            text = "Sound Fonts",
            style = TextStyle(
                color = electrumYellow,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            ),
            modifier = Modifier.padding(start = 15.dp, top = 20.dp)
        )
        Text(
            text = "Only one font cant be active at a given time",
            style = TextStyle(
                color = borderGrey,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular))
            ),
            modifier = Modifier.padding(start = 15.dp, top = 12.dp, bottom = 23.dp)
        )

        // weight(1f) gives the list whatever height remains after the toggle, button and header
        // texts, so only the font list scrolls while those items stay in place.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
        ) {
            // Each row's lambdas capture their own soundFont, so a tap reports that row's font.
            // Editing passes only its name and id rather than the whole object.
            items(state.soundFonts) { soundFont ->
                SoundFontListItem(
                    font = soundFont,
                    onSelect = { selectSoundFont(soundFont) },
                    onEdit = { navigateToEditSoundFont(soundFont.name, soundFont.id) },
                    onPlay = { playSound(soundFont) }
                )
            }
        }
    }
    // The dialog is called after PageTemplate, outside its content, so it appears on top of the
    // finished page and shows state.progress.
    if(state.loading) {
        LoadingDialog(progress = state.progress)
    }
}


@Composable
fun SoundFontListItem(
    font: SoundFont = SoundFont(0, "Sound Font Name", true),
    onSelect: () -> Unit = {},
    onEdit: () -> Unit = {},
    onPlay: () -> Unit = {},
) {
    // The first padding is the outer margin and the last is the inner spacing, so the border,
    // background and click area sit between them. The border turns electrumYellow only for the
    // selected font. The card is clickable only when selected, so tapping an unselected card does
    // nothing, while tapping the selected one calls onEdit.
    Box(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .height(106.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(8.dp),
                color = if (font.isSelected) electrumYellow else Color.Black
            )
            .background(color = colourBackgroundGrey, shape = RoundedCornerShape(8.dp))
            .clickable(enabled = font.isSelected, onClick = onEdit)
            .padding(start = 10.dp, top = 16.dp, end = 19.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = font.name,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(R.font.inter_bold)
                    )
                ),
                modifier = Modifier.weight(1f)
            )

            // The icon drives both actions. For a selected font it shows the volume drawable and
            // plays the sound. For an unselected font it shows the mute drawable and selects it.
            // Selecting is therefore only possible through this icon. Color.Unspecified keeps the
            // drawable's own colours instead of tinting them.
            Icon(
                modifier = Modifier.clickable(onClick = if (font.isSelected) onPlay else onSelect),
                painter = painterResource(id = if (font.isSelected) R.drawable.volume else R.drawable.mute),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
