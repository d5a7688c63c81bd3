/*
 * Draws the sound font search screen: a search bar with a Cancel action, a "Search Results"
 * heading, and a scrolling list of matching fonts. The screen keeps no state of its own. The query
 * text and result list both come from the SearchState passed in. Typing hands each new text value
 * up through onSearch, and the caller is expected to return an updated state. Tapping a result
 * sends that font's id to onFontClick.
 */
package com.calrirel.sound_fx_store.screens.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.calrirel.base.ui.theme.ElectrumTheme
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey
import com.calrirel.base.ui.theme.subTitleGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.models.StoreFont
import com.calrirel.sound_fx_store.screens.search.store.SearchState

/**
 * Search Screen
 **/
@Composable
fun SearchScreen(
    state: SearchState,
    onCancel: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onFontClick: (String) -> Unit = {},
) {

    // The column fills the screen. The search row sits on top, then the heading, and the result
    // list takes the remaining height below.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // In this row only the search bar has a weight, so Cancel is measured first at its natural
        // width and the bar fills whatever width is left.
        Row(verticalAlignment = Alignment.CenterVertically) {
            SearchBar(
                modifier = Modifier.padding(start = 15.dp, top = 9.dp, end = 10.dp, bottom = 9.dp),
                state = state,
                onSearch = onSearch,
            )

            // Because clickable comes before padding and height, the tappable area is the full
            // 40dp-high box, including the 10dp end padding. It is not limited to the text.
            Box(
                modifier = Modifier
                    .clickable { onCancel() }
                    .padding(end = 10.dp)
                    .height(40.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Cancel",
                    modifier = Modifier.padding(horizontal = 5.dp),
                    style = LocalTextStyle.current.copy(
                        color = electrumYellow,
                        fontSize = 17.sp,
                    )
                )
            }
        }

        // The heading uses the bundled Oswald semi-bold font resource. It is shown even when
        // searchResults is empty.
        Text(
            text = "Search Results",
            modifier = Modifier.padding(horizontal = 15.dp),
            style = LocalTextStyle.current.copy(
                fontSize = 34.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(resId = R.font.oswald_semi_bold, weight = FontWeight.SemiBold))
            )
        )

        LazyColumn {
            // Each StoreFont in searchResults becomes one row, in list order. Rows are keyed by
            // position, so reordering the list recomposes the rows by index.
            items(state.searchResults) { font ->
                SoundFontResult(
                    modifier = Modifier.padding(vertical = 4.dp),
                    font = font,
                    onClick = onFontClick
                )
            }
        }
    }
}

/**
 * Draws a single result row: a framed thumbnail on the left and the author and font name on the
 * right. A tap calls onClick with font.id.
 */
@Composable
fun SoundFontResult(
    modifier: Modifier = Modifier,
    font: StoreFont,
    onClick: (String) -> Unit
) {
    // The caller's modifier is applied first, so the 4dp vertical padding from SearchScreen lies
    // outside the grey background. Each row then takes 80dp in total, with 72dp painted and
    // clickable and a transparent gap between rows. The 12dp side padding lies inside the click
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(listItemBackgroundGrey)
            .clickable { onClick(font.id) }
            .padding(start = 12.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Surface clips its content to the 10dp rounded shape, so the image corners follow the
            // 1dp grey border. The end padding is applied before size, which places the 16dp gap
            // outside the 75x50dp frame.
            Surface(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 75.dp, height = 50.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, color = borderGrey)
            ) {
                // Coil loads font.image asynchronously and shows the bundled drawable until
                // loading finishes. A null contentDescription marks the image as decorative for
                // accessibility.
                AsyncImage(
                    model = font.image,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    placeholder = painterResource(R.drawable.saber_aegis_large)
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Kotlin's uppercase() uses the invariant locale, so the author and font names are
                // capitalised the same way on every device.
                Text(
                    font.author.name.uppercase(),
                    style = LocalTextStyle.current.copy(
                        color = subTitleGrey,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    font.name.uppercase(),
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(resId = R.font.oswald_semi_bold, weight = FontWeight.SemiBold))
                    )
                )
            }
        }
    }
}

/**
 * Declared on RowScope so it can use weight(1f), which means it can only be placed inside a Row.
 */
@Composable
fun RowScope.SearchBar(
    modifier: Modifier = Modifier,
    state: SearchState,
    onSearch: (String) -> Unit = {},
) {
    // The field shows only state.searchQuery and forwards every edit through onSearch. If the
    // caller does not update the state, typed text will not appear. The transparent border colours
    // hide the filled field's indicator line, leaving just the grey rounded background.
    TextField(
        value = state.searchQuery,
        onValueChange = onSearch,
        modifier = modifier.weight(1f),
        textStyle = LocalTextStyle.current.copy(
            fontSize = 17.sp,
        ),
        placeholder = { Text("Search") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        shape = RoundedCornerShape(10.dp),
        maxLines = 1,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = listItemBackgroundGrey,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
        ),
    )
}

@Preview(showBackground = true)
@Composable
fun SearchScreenPreview() {
    ElectrumTheme {

    }
}
