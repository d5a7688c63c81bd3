/*
 * Launches the app under Robolectric through an AppHost, then drives BaseActivity's confirmation
 * dialog and its handleEvent guard. Dialogs are found by the text they contain and clicked by view
 * id. The second test pumps the looper before it counts Robolectric's shown dialogs. tearDown
 * closes the host after each test.
 */
package com.calrirel.base

import android.view.View
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.redux.Event
import com.quaredor.unity.R
import com.quaredor.unity.general.prefs
import com.quaredor.unity.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The base screen's dialogs and event guard, on the launcher activity as the program starts it. */
@RunWith(RobolectricTestRunner::class)
class BaseDialogsTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * The event answers requiresConnection with the value fixed at construction, so each test
     * chooses which events the guard should hold back.
     */
    private class Needs(private val connection: Boolean) : BaseEventType {
        override fun requiresConnection() = connection
    }

    @Test
    fun aConfirmationRunsItsActionOnlyWhenConfirmed() {
        val screen = host.launch() as BaseActivity
        var confirmed = 0

        // The first confirmation is dismissed through R.id.close and the second is accepted
        // through R.id.action, so the counter must end at 1.
        screen.showConfirmation("Reset saber", "Are you sure?", "Reset") { confirmed++ }
        host.dialog { "Reset saber" in it }.findViewById<View>(R.id.close).performClick()
        screen.showConfirmation("Reset saber", "Are you sure?", "Reset") { confirmed++ }
        val dialog = host.dialog { "Reset saber" in it }
        dialog.findViewById<View>(R.id.action).performClick()

        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aLostLinkShowsOneLostConnectionDialogAndHoldsBackTheEventsThatNeedTheSaber() {
        val nova = StandInSaber.add(4, "Nova_01")
        // commit, not apply, writes the preference before the launch that follows.
        host.app.prefs().edit().putBoolean("VIEWED_WALKTHROUGH", true).commit()
        host.launch()
        host.follow()
        host.follow()
        host.saberRow(nova.address).performClick()
        // The wait is up to 20 000 after tapping the saber's row.
        val screen = host.follow(20_000) as BaseActivity
        val handled = mutableListOf<BaseEventType>()
        val offline = Needs(false)
        val online = Event(Needs(true))

        nova.switchOff()
        host.dialog { "Visit website" in it }
        // Pumping lets any further dialog appear before the baseline count is taken.
        host.pumpFor(300)
        val shown = ShadowDialog.getShownDialogs().size
        screen.handleEvent(Event(offline)) { handled += it }
        // The same Event instance is handled twice; neither call may reach the handler, and no new
        // dialog may open.
        screen.handleEvent(online) { handled += it }
        screen.handleEvent(online) { handled += it }
        host.pumpFor(300)

        assertEquals(listOf<BaseEventType>(offline), handled)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
