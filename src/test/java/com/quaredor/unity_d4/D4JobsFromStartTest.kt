package com.quaredor.unity_d4

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.sound_fx_store.SoundFXStoreActivity
import com.quaredor.compose_extensions.ComposeTestSetup
import com.quaredor.compose_extensions.settle
import com.quaredor.local_data_store_source.di.LocalDataStoreModule
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.di.SaberStateModule
import com.quaredor.unity.R
import com.quaredor.unity.general.prefs
import com.quaredor.unity.start.AppHost
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * D4 jobs run from the program's start (AppHost: launch, connect screen, the stand-in Diatium 4
 * saber, walkthrough, dashboard, the section), each checked on the saber (what the stand-in
 * stored from the frames it was sent) and on screen.
 */
@RunWith(RobolectricTestRunner::class)
class D4JobsFromStartTest {
    /**
     * The rule starts no activity itself; the compose content checked comes from the activities
     * the host starts.
     */
    private val compose = createEmptyComposeRule()

    /**
     * ComposeTestSetup is the outer rule, so it wraps the compose rule on the way in and on the
     * way out.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeTestSetup()).around(compose)

    private val host = AppHost()

    @After
    fun tearDown() {
        settle()
        host.close()
    }

    /**
     * The compose step runs before each check, so done always sees the UI after the latest frame
     * or idle point.
     */
    private fun waitFor(done: () -> Boolean) = host.pumpUntil(30_000) {
        if (compose.mainClock.autoAdvance) compose.waitForIdle() else compose.mainClock.advanceTimeByFrame()
        done()
    }
    /**
     * A node's text must match exactly, not as a substring.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * The click goes through the OnClick semantics action rather than a touch, and index picks
     * among nodes with the same text.
     */
    private fun tap(text: String, index: Int = 0) {
        waitFor { has(text) }
        compose.onAllNodesWithText(text)[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Icons that act on a tap and carry no words (play, mute, delete). */
    private val icon = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    /**
     * peekNextStartedActivity leaves the intent on the queue, and host.follow is only called once
     * an activity has been started; the frame is advanced only while compose's clock is held.
     */
    private fun follow(): Activity {
        host.pumpUntil(30_000) {
            if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeByFrame()
            shadowOf(host.current).peekNextStartedActivity() != null
        }
        return host.follow()
    }

    private fun open(dashboard: Activity, id: Int): Activity {
        dashboard.findViewById<View>(id).performClick()
        return follow()
    }

    /**
     * Searches depth-first and returns the first TextView whose whole text matches. A Button is a
     * TextView, so buttons are found too, and views of any other kind end their branch with null.
     */
    private fun view(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /** The payload that the saber last stored for a setting (the command's name without Edit). */
    private fun StandInSaber.sent(setting: String): List<Int>? = lastEdit(setting)?.map { it.toInt() }

    @Test
    fun aSoundFontsFilesArePlayedAndTheirVolumeSetOnTheSaber() {
        val saber = StandInSaber.add(4, "Nova_01")
        open(host.enter(saber), R.id.soundSettings)
        waitFor { has("Music Track") }
        // The selected font's card opens its files.
        val selectedFont = hasParent(hasScrollToIndexAction()) and hasClickAction() and isEnabled()
        // Only an enabled, clickable child of a scrollable list matches, and the first such node
        // is tapped.
        waitFor { compose.onAllNodes(selectedFont).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(selectedFont)[0].performSemanticsAction(SemanticsActions.OnClick)
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        waitFor { compose.onAllNodes(icon).fetchSemanticsNodes().isNotEmpty() }

        // Tapping the first icon shows up as element 2 of the stored payload becoming 1. Setting
        // the first slider to 30 makes elements 1 and 2 read 30 and 0. The second icon brings both
        // back to 0.
        compose.onAllNodes(icon)[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { saber.sent("SoundFontFiles")?.get(2) == 1 }
        compose.onAllNodes(slider)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(30f) }
        waitFor { saber.sent("SoundFontFiles")?.subList(1, 3) == listOf(30, 0) }
        // The slider's shown value is read before the second icon is tapped and is checked at the
        // end, after all the waits.
        val shown = compose.onAllNodes(slider)[0].fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current
        compose.onAllNodes(icon)[1].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { saber.sent("SoundFontFiles")?.subList(1, 3) == listOf(0, 0) }

        assertEquals(30f, shown)
        assertEquals(0f, compose.onAllNodes(slider)[0].fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current)
    }

    @Test
    fun theGenerateBackupButtonSaysSoAndMakesTwoBackups() {
        val settings = open(host.enter(StandInSaber.add(4, "Nova_01")), R.id.settings)
        // The Backups row is a view, not a compose node, so it is found by text among the window's
        // views; !! fails the test if it is missing.
        view(settings.window.decorView, "Backups")!!.performClick()
        follow()
        // Two rounds of create, name, generate and close; the last check needs both names at once,
        // so the second backup must not replace the first.
        for (name in listOf("Before the duel", "After the duel")) {
            tap("Create Backup")
            waitFor { has("Name Your Backup") }
            compose.onNode(hasSetTextAction()).performTextReplacement(name)
            tap("Generate Backup")
            tap("Close")
            waitFor { has(name) }
        }
        assertTrue(has("Before the duel") && has("After the duel"))
    }

    @Test
    fun thePreviewBladeButtonSaysSoAndOpensThePreview() {
        open(host.enter(StandInSaber.add(4, "Nova_01")), R.id.bladeSettings)
        // The test passes once a node reading Viewer appears after the two taps.
        tap("New Style")
        tap("Preview Blade")
        waitFor { has("Viewer") }
    }

    @Test
    fun removingAndAddingAButtonStepReachesTheSaber() {
        val saber = StandInSaber.add(4, "Nova_01")
        open(host.enter(saber), R.id.switchSettings)
        tap("Power On")
        waitFor { has("Secondary Button") }
        // The saber answers zeros: bottom tap, then bottom tap. The first becomes the top button.
        tap("Button")
        tap("Top")
        // The payload's first two values are traced after each step: 2, 0 after choosing Top; 2, 3
        // after the first icon's tap; 2, 1 after a button is added back.
        waitFor { saber.sent("SwitchSettingsPowerOn")?.take(2) == listOf(2, 0) }

        compose.onAllNodes(icon)[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { saber.sent("SwitchSettingsPowerOn")?.take(2) == listOf(2, 3) }
        // Read right after the removal reaches the saber and before the button is added back, so
        // it must be false.
        val removedShown = has("Secondary Button")
        tap("ADD EXTRA BUTTON")
        waitFor { saber.sent("SwitchSettingsPowerOn")?.take(2) == listOf(2, 1) }

        assertFalse(removedShown)
        assertTrue(has("Secondary Button") && has("Middle"))
    }

    @Test
    fun logInWhileSignedOutOpensTheSoundFxStore() {
        // The token is cleared synchronously before the saber is entered, so settings opens signed
        // out and its button comes to read Log in.
        runBlocking(Dispatchers.IO) { LocalDataStoreModule.provideLocalDataStore(host.app).updateAccessToken(null) }
        val settings = open(host.enter(StandInSaber.add(4, "Nova_01")), R.id.settings)
        val button = settings.findViewById<Button>(R.id.buttonLoginLogout)
        waitFor { button.text == "Log in" }

        button.performClick()

        // follow returns the activity started by the click, which must be the store.
        assertTrue(follow() is SoundFXStoreActivity)
    }

    /**
     * A saber saved earlier and now off is edited offline: Switch settings opens without the
     * lost-connection dialog and two of its settings are edited; then the saber is on again, and
     * the app, started anew, connects to it and shows the saber changes screen.
     */
    private fun twoOfflineEditsThenTheNextConnection(): StandInSaber {
        // Past the saber changes screen, compose's clock is moved by hand: left to itself, it never came idle here.
        compose.mainClock.autoAdvance = false
        val address = "02:80:E1:03:09:01"
        val module = SaberStateModule()
        val db = DB(host.app)
        runBlocking(Dispatchers.IO) {
            module.provideSaberStateRepository(module.provideSaberStateD3Dao(db), module.provideSaberStateD4Dao(db))
                .modifyD4(address) { it.copy(saberName = "Vader_10") }
        }
        // commit writes at once, so the flag is set before launch.
        host.app.prefs().edit().putBoolean("VIEWED_WALKTHROUGH", true).commit()
        host.launch()
        host.follow()
        host.follow()
        host.saberRow(address).performClick()
        // The offline dialog is picked by its opening text, and its action button is clicked.
        host.dialog { texts -> texts.any { it.startsWith("This saber is currently offline") } }.findViewById<View>(R.id.action).performClick()
        follow()
        // The cast fails the test if the second activity followed is not the dashboard.
        val dashboard = follow() as DashboardActivity
        host.dialog { "Continue" in it }.findViewById<View>(R.id.continue_button).performClick()

        open(dashboard, R.id.switchSettings)
        // For each screen, the button is changed, the test waits for the new one on screen, and
        // Switch Settings returns to the list.
        for ((setting, button) in listOf("Power On" to "Middle", "Power Off" to "Bottom")) {
            tap(setting)
            tap("Button")
            tap(button)
            waitFor { has(button) }
            tap("Switch Settings")
        }
        host.pumpFor(500)
        // After half a second, no dialog that is showing may contain Visit website.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && "Visit website" in AppHost.texts(it.window!!.decorView) })

        val saber = StandInSaber.add(4, "Vader_10", address)
        host.launch()
        host.follow()
        host.follow()
        // The saber is found by the scan: its row is then the available one.
        host.pumpFor(2_000)
        host.saberRow(address).performClick()
        follow()
        tap("Select Changes")
        waitFor { has("Power On Changed") || has("Switch Settings Power On Changed") }
        return saber
    }

    @Test
    fun offlineEditsAreAppliedOneAndThenAllOnTheNextConnection() {
        val saber = twoOfflineEditsThenTheNextConnection()

        tap("Apply")
        waitFor { saber.sent("SwitchSettingsPowerOn") != null }
        // Read as soon as the power-on change arrives and before Apply All, so the later null
        // check shows Apply sent only one change.
        val oneApplied = saber.sent("SwitchSettingsPowerOff")
        tap("Apply All")
        waitFor { saber.sent("SwitchSettingsPowerOff") != null }

        assertNull(oneApplied)
        // Power On and Power Off must reach the saber with 1, 3 and 0, 3 as their first two
        // values.
        assertEquals(listOf(1, 3), saber.sent("SwitchSettingsPowerOn")?.take(2))
        assertEquals(listOf(0, 3), saber.sent("SwitchSettingsPowerOff")?.take(2))
        // Once every change is applied, each Apply node must carry the Disabled property.
        waitFor { compose.onAllNodesWithText("Apply").fetchSemanticsNodes().all { SemanticsProperties.Disabled in it.config } }
    }

    @Test
    fun offlineEditsDiscardedNeverReachTheSaber() {
        // Asked before not to be asked again ("Don't show me this again"), Continue discards at once.
        val dataStore = LocalDataStoreModule.provideLocalDataStore(host.app)
        runBlocking(Dispatchers.IO) { dataStore.updateShowUnsavedChangesDialog(false) }
        val saber = twoOfflineEditsThenTheNextConnection()
        val module = SaberStateModule()
        // A second repository over the same app database, used to read the saber's stored D4
        // state.
        val states = DB(host.app).let { module.provideSaberStateRepository(module.provideSaberStateD3Dao(it), module.provideSaberStateD4Dao(it)) }

        tap("Continue")

        // !! fails the test if no state is stored for the saber's address.
        waitFor { runBlocking(Dispatchers.IO) { states.getStateD4(saber.address) }!!.offlineChanges.isEmpty() }
        // Another half second is pumped before checking that neither setting was sent.
        host.pumpFor(500)
        assertNull(saber.sent("SwitchSettingsPowerOn"))
        assertNull(saber.sent("SwitchSettingsPowerOff"))
    }
}
