package com.quaredor.unity_d3.ui.main

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity.start.AppHost
import com.quaredor.unity.R
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** D3 jobs run as a user runs them: from the program's start to the dashboard of a Diatium 3 stand-in saber. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class D3JobsFromTheStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host, and tearDown
     * closes it.
     */
    private val host = AppHost()
    /**
     * Also made once per test instance; every onSaber check reads lastEdit from this same object,
     * so only edits sent to Ember_02 are seen.
     */
    private val ember = StandInSaber.add(3, "Ember_02")

    @After
    fun tearDown() = host.close()

    /**
     * Clicks the view with [id] on the current screen and returns what host.follow() hands back,
     * which the tests treat as the screen that opened; an id missing from the current screen makes
     * the click throw.
     */
    private fun open(id: Int): Activity {
        host.current.findViewById<View>(id).performClick()
        return host.follow()
    }

    private fun texts(activity: Activity = host.current) = AppHost.texts(activity.window.decorView)

    // The last payload of an Edit that reached the saber, as the stand-in keeps it.
    private fun onSaber(setting: String): List<UByte>? = ember.lastEdit(setting)?.toList()

    /**
     * Keeps bytes 6 up to size minus 2, dropping six at the front and two at the end, so a built
     * frame can be compared with a lastEdit payload; a 12-byte frame yields four bytes.
     */
    private fun payload(frame: UByteArray) = frame.copyOfRange(6, frame.size - 2).toList()

    /**
     * Dialogs that were shown stay in getShownDialogs after they are dismissed, so isShowing is
     * checked as well as the text; the window!! throws for a dialog without a window.
     */
    private fun shows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && text in AppHost.texts(it.window!!.decorView) }

    /** The list's rows once "Collecting user profiles…" has come and gone. */
    private fun loadedProfiles(list: Activity): RecyclerView {
        // Waits for the loading dialog to appear first, so the next wait cannot pass before
        // loading has begun.
        host.dialog { "Collecting user profiles…" in it }
        // Pumps for up to 30 seconds until the dialog has gone, and only then are the rows read.
        host.pumpUntil(30_000) { !shows("Collecting user profiles…") }
        return list.findViewById(R.id.profiles)
    }

    private fun row(rows: RecyclerView, position: Int): View {
        // Scrolling only asks for the row; the pump below runs until the RecyclerView has bound a
        // holder at [position], and only then is its view returned.
        rows.scrollToPosition(position)
        host.pumpUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Moves a slider of the D3 layout to [to]; with [release], lifts the finger from it too. */
    private fun slide(slider: View, to: Int, release: Boolean = false) = slider.findViewById<SeekBar>(R.id.slider).run {
        // Setting progress in code makes no touch; the DOWN and UP pair at (10, 10) stands for the
        // finger lifting, which the EQ test's comment ties to each send.
        progress = to
        if (release) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        }
    }

    @Test
    fun theProfileListLoadsOnceAndEachSelectionReachesTheSaber() {
        host.enter(ember)
        val rows = loadedProfiles(open(R.id.userProfiles))

        // The list must hold twelve profiles, indices 0 through 11, in that order.
        assertEquals((0..11).toList(), (rows.adapter as ProfileListAdapter).currentList.map { it.userProfileIndex })
        // Selecting 2 and then 1 means the second wait passes only once the newer edit has
        // replaced the first, e.g. the payload goes from [2, 1] to [1, 1].
        for (index in listOf(2, 1)) {
            row(rows, index).findViewById<View>(R.id.select).performClick()
            host.pumpUntil { onSaber("CurrentUserProfileIndex") == listOf<UByte>(index.toUByte(), 1u) }
            // row is called inside the poll, so each check reads the view bound at that position
            // at that moment.
            host.pumpUntil { "Selected" in AppHost.texts(row(rows, index)) }
        }
    }

    @Test
    fun theEditingScreensNameTheProfileSelectedOnTheSaber() {
        host.enter(ember)
        for ((index, name) in listOf(0 to "Profile 1", 1 to "Profile 2")) {
            // Every screen in the inner loop is closed with back, so each round starts again from
            // the screen the list was opened from.
            val rows = loadedProfiles(open(R.id.userProfiles))
            // The stand-in's first profile is current; Profile 2 is then selected in the list.
            if (index == 1) {
                row(rows, index).findViewById<View>(R.id.select).performClick()
                host.pumpUntil { onSaber("CurrentUserProfileIndex") == listOf<UByte>(1u, 1u) }
            }
            for (screen in listOf(R.id.userProfiles, R.id.kineticEngine, R.id.soundSettings)) {
                // For the first entry the list is already open; the other two screens are opened
                // from the screen back returned to.
                if (screen != R.id.userProfiles) open(screen)
                // Each editing screen must name the profile that is current on the saber,
                // following the selection made in the list.
                host.pumpUntil { host.current.findViewById<TextView>(R.id.profileName).text == name }
                host.back()
            }
        }
    }

    @Test
    fun aNewProfileReachesTheSaberAndShowsInTheList() {
        host.enter(ember)
        var rows = loadedProfiles(open(R.id.userProfiles))
        for ((slot, name) in listOf(3 to "Kestrel", 4 to "Vesper")) {
            // On the profile list, the view with id Revert starts the new-profile screen.
            val screen = open(R.id.Revert)
            if (slot == 3) {
                // No name typed: Save does nothing.
                screen.findViewById<View>(R.id.save).performClick()
                // Two seconds of pumping give an unwanted save time to happen before the check.
                host.pumpFor(2_000)
                assertTrue(!screen.isFinishing && onSaber("BladeUserProfiles") == null)
            }
            screen.findViewById<EditText>(R.id.name).setText(name)
            screen.findViewById<View>(R.id.save).performClick()
            // Save returns to the list, which loads again; rows is replaced so the row check reads
            // the new list.
            rows = loadedProfiles(host.follow())

            // The BladeUserProfiles payload is expected as the slot byte followed by 30 name bytes
            // padded with NUL; e.g. Kestrel fills 7 of them and trimEnd removes the 23 zeros.
            val sent = onSaber("BladeUserProfiles")!!
            assertEquals(slot, sent[0].toInt())
            assertEquals(name, sent.subList(1, 31).toUByteArray().toByteArray().decodeToString().trimEnd('\u0000'))
            // The row text is trimmed of NUL too, so the check also passes when the padding
            // reaches the list.
            assertTrue(AppHost.texts(row(rows, slot)).any { it.trimEnd('\u0000') == name })
        }
    }

    @Test
    fun noNewProfileIsStartedOnceNineAreNamed() {
        host.enter(StandInSaber.add(3, "Vega_03", namedProfiles = 9))
        val list = open(R.id.userProfiles)
        loadedProfiles(list)
        list.findViewById<View>(R.id.Revert).performClick()
        host.dialog { "Cannot create a new user profile" in it }
        // nextStartedActivity is null only if the click started no activity from the list.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun overallEqSendsTheValuesTheUserSet() {
        host.enter(ember)
        open(R.id.soundSettings)
        val eq = open(R.id.bound_6)
        // One second of pumping lets the EQ screen settle before the sliders move.
        host.pumpFor(1_000)

        // Bass to 2.0 dB, then treble to -0.5 dB: each release sends all three gains as the screen shows them.
        for ((slider, value, gains) in listOf(Triple(R.id.bassGain, 200, listOf(200, 0, 0)), Triple(R.id.trebleGain, -50, listOf(200, 0, -50)))) {
            slide(eq.findViewById(slider), value, release = true)
            // The expected payload is cut from a frame built with the same command, so the check
            // only depends on the six and two bytes that payload drops; the second round still
            // carries bass 200 because all three gains are sent.
            val frame = Command.EditSoundEQSettings.getExecutable(Command.EditSoundEQSettings.Payload(gains[0], gains[1], gains[2], true))
            host.pumpUntil { onSaber("SoundEQSettings") == payload(frame.bytes) }
        }
        // Slider units are hundredths of a dB: 200 shows as 2.0 dB and -50 as -0.5 dB.
        assertTrue("2.0 dB" in texts() && "-0.5 dB" in texts())
    }

    @Test
    fun smoothFileCreationSendsTheScreensFrequencies() {
        host.enter(ember)
        open(R.id.soundSettings)
        val screen = open(R.id.bound_7)

        // No release here: the values are only set, and the Generate click is what sends them.
        slide(screen.findViewById(R.id.mboundView5), 7)
        slide(screen.findViewById(R.id.mboundView73), 12)
        screen.findViewById<View>(R.id.generateSmoothEffect).performClick()

        // Nine bytes: the first slider's 7, six zeros, the second slider's 12, then 1.
        host.pumpUntil { onSaber("SoundSmoothFileCreation") == listOf<UByte>(7u, 0u, 0u, 0u, 0u, 0u, 0u, 12u, 1u) }
        // The saving dialog is checked once the payload has arrived, and the screen must then
        // finish on its own.
        assertTrue(shows(screen.getString(R.string.changes_saving)))
        host.pumpUntil { screen.isFinishing }
    }

    @Test
    fun whatsNewAndTheHelpPagesSayWhatTheSettingsDo() {
        val dashboard = host.enter(ember)
        dashboard.findViewById<View>(R.id.whatsNew).performClick()
        val whatsNew = host.dialog { "What's new" in it }
        assertTrue(AppHost.texts(whatsNew.window!!.decorView).any { it.startsWith("This version connects to Diatium 3") })
        whatsNew.findViewById<View>(R.id.continue_button).performClick()

        // Each pair is a dashboard button and the view on the opened screen that opens its help
        // page; the blade and switch screens use bound_2, the rest bound_3.
        val pages = listOf(
            R.id.kineticEngine to R.id.bound_3, R.id.bladeSettings to R.id.bound_2, R.id.switchSettings to R.id.bound_2,
            R.id.soundSettings to R.id.bound_3, R.id.userProfiles to R.id.bound_3,
        )
        val bodies = listOf(
            R.string.d3_kinetic_engine_info_body, R.string.d3_blade_settings_info_body, R.string.d3_switch_settings_info_body,
            R.string.d3_soundfont_info_body, R.string.d3_user_profiles_info_body,
        )
        // zip pairs each page with the body string at the same place, so the two lists must stay
        // in the same order.
        for ((page, body) in pages.zip(bodies)) {
            open(page.first)
            assertTrue(dashboard.getString(body) in texts(open(page.second)))
            // Two backs undo the two opens and return to the dashboard for the next pair.
            host.back()
            host.back()
        }
    }
}
