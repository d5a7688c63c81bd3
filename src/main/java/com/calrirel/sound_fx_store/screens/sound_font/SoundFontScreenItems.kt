/*
 * Draws the parts of a sound font's page from a SoundFontState. Each part except the files heading
 * reads state.soundFont, which may be null, and falls back to an empty string or a null image
 * model. This lets the page be laid out before the font has loaded. The file row also reads the
 * state's lists of playing and failed files and passes its own File to the play callback.
 */
package com.calrirel.sound_fx_store.screens.sound_font

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrirel.base.ui.theme.BorderGrey
import com.calrirel.base.ui.theme.ElectrumYellow
import com.calrirel.base.ui.theme.SubTitleGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.sound_font.models.File
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState

// The list items of SoundFontScreen, which calls them and which no file held: written from that
// caller and the fields of SoundFontState.

/**
 * The sound font's picture.
 */
@Composable
fun SoundFontScreenPicture(state: SoundFontState) {
    // 19 / 11f is float division, about 1.727, so at a width of 380dp the frame is 220dp tall.
    // Written as 19 / 11 it would be the integer 1.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = Color.Black,
        border = BorderStroke(1.dp, BorderGrey),
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .fillMaxWidth()
            .aspectRatio(19 / 11f)
    ) {
        // Crop fills the whole frame and cuts off any part of the image outside it.
        AsyncImage(
            model = state.soundFont?.thumbnailUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The creator's name.
 */
@Composable
fun SoundFontScreenCreator(state: SoundFontState) {
    // Any null in the chain gives an empty text; otherwise the name is shown upper-cased.
    Text(
        text = state.soundFont?.creator?.name?.uppercase() ?: "",
        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp),
        style = TextStyle.Default.copy(color = SubTitleGrey, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    )
}

/**
 * The sound font's title.
 */
@Composable
fun SoundFontScreenTitle(state: SoundFontState) {
    Text(
        text = state.soundFont?.title?.uppercase() ?: "",
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
        style = TextStyle.Default.copy(
            color = Color.White,
            fontSize = 28.sp,
            fontFamily = FontFamily(Font(R.font.oswald_bold, FontWeight.Bold))
        )
    )
}

/**
 * The price.
 */
@Composable
fun SoundFontScreenPrice(state: SoundFontState) {
    // "$$it" is a literal dollar sign followed by the price, so a price whose text is 4.99 shows
    // as $4.99.
    Text(
        text = state.soundFont?.price?.let { "$$it" } ?: "",
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
        style = TextStyle.Default.copy(color = ElectrumYellow, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    )
}

/**
 * The description.
 */
@Composable
fun SoundFontScreenDescription(state: SoundFontState) {
    Text(
        text = state.soundFont?.description ?: "",
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        style = TextStyle.Default.copy(color = Color.White, fontSize = 14.sp)
    )
}

/**
 * The heading of the file rows.
 */
@Composable
fun SoundFontScreenFilesHeading() {
    Text(
        text = "Files",
        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 20.dp),
        style = TextStyle.Default.copy(color = ElectrumYellow, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    )
}

/**
 * Row i of the files: playing and failed files are matched by id, as the reducer keeps them.
 */
@Composable
fun SoundFontScreenFileItem(files: List<File>, state: SoundFontState, playSample: (File) -> Unit, i: Int) {
    // i must be a valid index of files, or this throws IndexOutOfBoundsException.
    val file = files[i]
    // Each playing entry with this row's id becomes this row's own file, so the list is either
    // empty or holds the same File. For example, with playing ids 3 and 7, row 7 gets [file] and
    // row 5 gets []. The play lambda passes this row's file to playSample.
    SoundFileListItem(
        file = file,
        playingSoundFiles = state.playingSoundFiles.filter { it.id == file.id }.map { file },
        hasError = state.errorPlayingSoundFiles.any { it.id == file.id },
        play = { playSample(file) }
    )
}
