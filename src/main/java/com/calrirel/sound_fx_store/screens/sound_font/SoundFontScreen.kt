/*
 * Shows one sound font's details in a full-screen column: a header row, a scrollable list of
 * picture, creator, title, price, description and one row per file, and a buy button pinned
 * beneath the list. The caller passes in the SoundFontState and the back, login and play
 * callbacks, and each row reads only from that state. SoundFileListItem draws one file row and
 * picks its play icon by checking whether the file is in the currently playing list.
 */
package com.calrirel.sound_fx_store.screens.sound_font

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.listItemBackgroundGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.sound_font.models.File
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState

@Composable
fun SoundFontScreen(
    state: SoundFontState,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    playSample: (File) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Header(
            state,
            onBackClick,
            onLoginClick
        )
        // weight(1f) gives the list all height left after the header and button, so the button
        // stays at the bottom while only the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
        ) {
            item {
                SoundFontScreenPicture(state)
            }
            item {
                SoundFontScreenCreator(state)
            }
            item {
                SoundFontScreenTitle(state)
            }
            item {
                SoundFontScreenPrice(state)
            }
            item {
                SoundFontScreenDescription(state)
            }
            item {
                SoundFontScreenFilesHeading()
            }
            // orEmpty() turns a null soundFont or a null file list into zero rows, so nothing
            // breaks before the data arrives. The whole list and the index are passed on, and the
            // row composable picks its file by that index.
            items(
                state.soundFont?.files.orEmpty().count(),
            ) { i ->
                SoundFontScreenFileItem(
                    state.soundFont?.files.orEmpty(), state, playSample, i,
                )
            }
        }
        val shape = RoundedCornerShape(10.dp)
        Button(
            onClick = { },
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 11.dp)
                .fillMaxWidth()
                .height(50.dp),
            shape = shape,
        ) {
            // When price is null the label reads "Buy - $" with nothing after it, not "null".
            Text(
                "Buy - $" + (state.soundFont?.price ?: ""),
                style = TextStyle.Default.copy(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}

@Composable
fun Header(
    state: SoundFontState,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 4.dp, top = 9.dp, end = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes after clickable, so the 8dp around the arrow and "Home" is part of the
        // tap area.
        Row(
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Color.Unspecified keeps the drawable's own colours and applies no tint.
            Icon(
                painterResource(R.drawable.arrow_left_yellow),
                null,
                tint = Color.Unspecified,
            )
            Text(
                text = "Home",
                style = TextStyle.Default.copy(
                    color = colorResource(R.color.yellow),
                    fontSize = 17.sp,
                )
            )
        }

        // The weighted spacer takes all free width, which pushes the login icon to the right edge.
        Spacer(Modifier.weight(1f))

        // The login icon only appears while the user is not authenticated.
        if (!state.isAuthenticated) {
            // Modifier order matters here: size(40.dp) comes before clickable, so the whole 40dp
            // square responds to taps, and the following 8dp padding leaves 24dp for the drawn
            // icon.
            androidx.compose.material.Icon(
                painterResource(R.drawable.icon_user),
                null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable {
                        onLoginClick()
                    }
                    .padding(8.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
fun SoundFileListItem(file: File, playingSoundFiles: List<File>, hasError: Boolean, play: () -> Unit) {
    // The top padding comes before background, so the 8dp gap between rows stays unpainted. The
    // padding after background is the row's inner spacing.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(
                listItemBackgroundGrey
            )
            .padding(
                horizontal = 17.dp, vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = file.name ?: "",
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 19.sp,
                )
            )
            // A size of 120 shows as "120 KB". A null size shows an empty line.
            Text(
                text = file.size?.let { "$it KB" } ?: "",
                style = TextStyle.Default.copy(
                    color = borderGrey,
                    fontSize = 12.sp,
                )
            )
        }
        IconButton(
            onClick = {
                play()
            }
        ) {
            Icon(
                painterResource(
                    if (playingSoundFiles.contains(file)) {
                        R.drawable.icon_playing
                    } else {
                        R.drawable.icon_play
                    }
                ),
                null,
                tint = Color.Unspecified,
            )
        }
    }
}
