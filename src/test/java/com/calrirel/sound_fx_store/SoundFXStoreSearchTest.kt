package com.calrirel.sound_fx_store

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.galreno.remote_source.standin.RemoteServerStandIn
import com.quaredor.unity.R
import com.quaredor.unity.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's search as a user reaches it: from the start to the D4 dashboard, its Sound FX store, search. */
@RunWith(RobolectricTestRunner::class)
class SoundFXStoreSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Started with the test instance, so it is already running when host.enter launches the app.
     */
    private val server = RemoteServerStandIn().start()
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        server.close()
        System.clearProperty("remote_source.baseUrl")
    }

    /**
     * Fetches every node with this text, so it answers false rather than failing when none is
     * shown, and true when several are.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Gives the text up to 10 000 ms to appear before the test fails.
     */
    private fun awaitShown(text: String) = compose.waitUntil(10_000) { shows(text) }

    @Test
    fun aSearchListsTheFontsWhoseTitleHoldsTheTermAndCancelReturnsToTheStore() {
        host.enter(StandInSaber.add(4, "Nova_01"))
        // The dashboard button is a View, so it is clicked as a View rather than found as a
        // compose node.
        host.current.findViewById<View>(R.id.soundFXStore).performClick()
        host.follow()
        // The first font's title in capitals shows that the list has loaded before the search icon
        // is looked for.
        awaitShown("KYBER HUM")
        // The search icon: the first tap target without text of its own (the login icon follows it).
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config })[0]
            .performClick()
        // Once the icon is tapped, the search field is the one node that takes text input.
        val field = compose.onNode(hasSetTextAction())

        field.performTextInput("edge")
        field.assert(hasText("edge"))
        awaitShown("CRYSTAL EDGE")
        // Of the three fonts only CRYSTAL EDGE holds "edge", so the other two titles must be gone.
        assertFalse(shows("KYBER HUM") || shows("OLD TEMPLE"))
        compose.onNodeWithText("CRYSTAL EDGE").performClick()
        awaitShown("Bright swings and a sharp ignition.")
        // The steps after this use the same field again, so Home has to lead back to the search
        // screen.
        compose.onNodeWithText("Home").performClick()

        // Replaces the term rather than appending to it; "saber" is in none of the three titles,
        // so the earlier result must disappear.
        field.performTextReplacement("saber")
        compose.waitUntil(10_000) { !shows("CRYSTAL EDGE") }
        field.assert(hasText("saber"))
        compose.onNodeWithText("Cancel").performClick()
        awaitShown("Sound FX Store")
    }
}
