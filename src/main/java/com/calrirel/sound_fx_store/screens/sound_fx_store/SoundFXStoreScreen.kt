/*
 * Draws the sound-font store: a header with back, search and optional login icons, a title, and a
 * tab row that switches between a two-column grid of fonts and a list of the user's purchases.
 * SoundFXStoreScreen reads everything from SoundFXStoreState and sends user actions out through
 * callbacks, so it holds only the selected tab itself. StoreScreen turns each font tap into its
 * font id. Purchase chooses its bottom row from the purchase's state, showing a download button, a
 * progress bar or the transfer controls.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quaredor.compose_extensions.Tabs
import com.calrirel.base.ui.theme.BorderGrey
import com.calrirel.base.ui.theme.ElectrumYellow
import com.calrirel.base.ui.theme.ListItemBackgroundGrey
import com.calrirel.base.ui.theme.SubTitleGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.models.Purchase
import com.calrirel.sound_fx_store.models.Purchase.PurchaseState.Downloaded
import com.calrirel.sound_fx_store.models.Purchase.PurchaseState.Downloading
import com.calrirel.sound_fx_store.models.Purchase.PurchaseState.Purchased
import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreState

/**
 * Every parameter has a default, so the screen can be composed with an empty state and no-op
 * callbacks.
 */
@Composable
fun SoundFXStoreScreen(
    state: SoundFXStoreState = SoundFXStoreState(),
    onHomeClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    onFontClick: (String) -> Unit = {},
) {
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clickable(onClick = onHomeClick)
                    .padding(8.dp)
            ) {
                // Color.Unspecified as tint keeps the drawable's own colours instead of
                // recolouring it with the content colour.
                Icon(
                    painterResource(R.drawable.arrow_left_yellow),
                    tint = Color.Unspecified,
                    contentDescription = null,
                )
                Text(
                    "Home", style = TextStyle.Default.copy(
                        color = colorResource(R.color.yellow), fontSize = 17.sp
                    )
                )
            }
            // The weighted spacer takes all free width, which pushes the search and login icons to
            // the right edge of the header row.
            Spacer(Modifier.weight(1f))
            // The order of the modifiers matters: size fixes a 40dp touch target, clickable covers
            // all of it, and the padding applied after it shrinks only the drawn icon, to 40 - 2 ×
            // 8 = 24dp.
            Icon(
                painterResource(R.drawable.icon_search),
                tint = Color.Unspecified,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = onSearchClick)
                    .padding(8.dp),
            )
            // The login icon is shown only while the user is signed out. Once state.isLoggedIn is
            // true, the search icon sits alone at the right.
            if (!state.isLoggedIn) {
                Icon(
                    painterResource(R.drawable.icon_user),
                    tint = Color.Unspecified,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(onClick = onLoginClick)
                        .padding(8.dp),
                )
            }
        }
        Text("Sound FX Store",
            modifier = Modifier.padding(start = 18.dp, bottom = 12.dp),
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold)),
            ))
        // The selected tab starts as STORE and survives recomposition through remember. It is not
        // saved across activity recreation, because rememberSaveable is not used.
        var activeTab by remember { mutableStateOf(StoreTab.STORE) }
        // The tab row lists every StoreTab value in declaration order. Its trailing lambda stores
        // the tapped tab, which recomposes the when block below.
        Tabs(
            tabs = StoreTab.values().asList(), activeTab = activeTab
        ) {
            activeTab = it
        }
        // Any StoreTab value not matched here shows nothing below the tab row.
        when (activeTab) {
            StoreTab.STORE -> StoreScreen(state.fonts, onClick = onFontClick)
            StoreTab.MY_PURCHASES -> MyPurchasesScreen(isAuthenticated = state.isLoggedIn, state.purchases)
            else -> {}
        }
    }
}

@Composable
fun StoreScreen(
    fonts: List<SoundFont>,
    onClick: (fontId: String) -> Unit,
) {
    // The grid has two fixed columns, so fonts fill it left to right in rows of two, with 25dp
    // between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 4.dp, top = 26.dp, end = 4.dp),
        verticalArrangement = Arrangement.spacedBy(25.dp)
    ) {
        // Each cell wraps the callback so the caller receives only the tapped font's id, not the
        // whole SoundFont.
        items(fonts) { font ->
            StoreFontComposable(
                storeFont = font,
                onClick = { onClick(font.id) }
            )
        }
    }
    // The empty message is composed after the grid in the parent's layout scope, not inside it. It
    // appears only when the list has no fonts.
    if (fonts.isEmpty()) {
        Text("No fonts found",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 100.dp),
            style = TextStyle.Default.copy(
                color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center
            ))
    }
}

@Composable
fun MyPurchasesScreen(isAuthenticated: Boolean, purchases: List<Purchase>) {
    LazyColumn(
        modifier = Modifier,
        contentPadding = PaddingValues(top = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A signed-out user sees the login prompt first, and any purchases in the list still
        // follow it. The "no purchases" message is reached only when signed in with an empty list.
        if (!isAuthenticated) {
            item { LoginRequiredText() }
        }
        else if (purchases.isEmpty()) {
            item { NoPurchasesText() }
        }
        // Items are emitted without keys, so rows are identified by position when the list
        // changes.
        items(purchases) { purchase ->
            Purchase(purchase)
        }
    }
}

/**
 * Every purchase row is a fixed 100dp tall. The top row holds the thumbnail, text and date, and
 * the bottom row fills whatever height is left.
 */
@Composable
fun Purchase(purchase: Purchase) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(ListItemBackgroundGrey)
            .padding(start = 12.dp, top = 11.dp, end = 12.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, BorderGrey),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 75.dp, height = 50.dp)
            ) {
                // The placeholder drawable is shown while the thumbnail URL is loading.
                AsyncImage(
                    model = purchase.thumbnailURL,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.saber_aegis_large),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            Column {
                // Here author and title are uppercased directly, so they are used as non-null
                // values, unlike the nullable fields of SoundFont.
                Text(
                    text = purchase.author.uppercase(),
                    style = LocalTextStyle.current.copy(
                        color = SubTitleGrey, fontSize = 10.sp, fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    text = purchase.title.uppercase(),
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold))
                    )
                )
            }
            // Declared last with fillMaxWidth, this column takes the row's remaining width, so the
            // date and sound count sit flush with the right edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = purchase.date, style = LocalTextStyle.current.copy(
                        color = SubTitleGrey, fontSize = 10.sp, fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    text = "${purchase.fileCount} sounds", style = LocalTextStyle.current.copy(
                        color = Color.White, fontSize = 16.sp
                    )
                )
            }
        }
        // Binding the state with val lets the smart cast expose Downloading's progress, total and
        // unit and Downloaded's transferred flag. Purchased is matched by equality as a single
        // value, not by type.
        when (val state = purchase.state) {
            Purchased -> {
                // The download row's click handler is empty, so tapping it has no effect.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clickable { }
                        .fillMaxHeight()
                ) {
                    Icon(painterResource(R.drawable.icon_download), contentDescription = null, tint = ElectrumYellow)
                    Text(
                        text = "Download",
                        modifier = Modifier.padding(start = 10.dp),
                        style = LocalTextStyle.current.copy(
                            color = ElectrumYellow,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            is Downloading -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // With weight(1f), the grey track takes all width left after the size text
                    // that follows it.
                    Box(
                        modifier = Modifier
                            .height(3.dp)
                            .weight(1f)
                            .background(BorderGrey, CircleShape)) {
                        // state.progress is a fraction of the track. fillMaxWidth requires it to
                        // be within 0 to 1, so a progress of 0.25 fills a quarter of the track.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(state.progress)
                                .fillMaxHeight()
                                .background(ElectrumYellow, CircleShape)
                        )
                    }
                    // The amount already downloaded is derived as progress × total. For example, a
                    // progress of 0.5 with a total of 40 shows half of 40 before the slash,
                    // followed by the total, each with the unit appended.
                    Text(
                        text = "${state.progress * state.total}${state.unit}/${state.total}${state.unit}",
                        modifier = Modifier.padding(start = 10.dp),
                        style = LocalTextStyle.current.copy(
                            color = SubTitleGrey, fontSize = 10.sp, fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
            is Downloaded -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // When the purchase is already transferred, the weighted "On Saber" label
                    // takes the free width and pushes the transfer button to the right. Otherwise
                    // the row holds only the button.
                    if (state.transferred) {
                        Text(
                            text = "On Saber",
                            modifier = Modifier.weight(1f),
                            style = LocalTextStyle.current.copy(
                                color = SubTitleGrey, fontSize = 16.sp
                            )
                        )
                    }
                    // The transfer button's click handler is empty, so tapping it does nothing.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable { }
                    ) {
                        Icon(painterResource(R.drawable.icon_transfer), contentDescription = null, tint = ElectrumYellow)
                        Text(
                            text = "Transfer to Saber",
                            modifier = Modifier.padding(start = 10.dp),
                            style = LocalTextStyle.current.copy(
                                color = ElectrumYellow,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Draws one grid cell: a cropped cover image, then the author and the centred title.
 */
@Composable
fun StoreFontComposable(
    storeFont: SoundFont,
    onClick: () -> Unit
) {
    // Padding comes before clickable, so the 10dp side margins are not part of the tappable area.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.Black,
            border = BorderStroke(1.dp, BorderGrey),
            modifier = Modifier.aspectRatio(19 / 11f)
        ) {
            // Crop scales the image to fill the rounded frame and cuts off whatever overflows the
            // aspect ratio.
            AsyncImage(
                model = storeFont.image,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        // Author and title are nullable here, and a null value is drawn as empty text so the cell
        // keeps its layout.
        Text(
            text = storeFont.author?.uppercase() ?: "",
            style = LocalTextStyle.current.copy(
                color = SubTitleGrey, fontSize = 10.sp, fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier.padding(top = 10.dp, bottom = 3.dp)
        )
        Text(
            text = storeFont.title?.uppercase() ?: "",
            style = LocalTextStyle.current.copy(
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.oswald_bold, FontWeight.Bold)),
                textAlign = TextAlign.Center
            )
        )
    }
}
