package com.quaredor.unity_d3.ui.main

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.unity.start.AppHost
import com.quaredor.unity.R
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D3 sound settings and colour screen, run from the program's start against a stand-in saber. */
@RunWith(RobolectricTestRunner::class)
class SoundFontAndColourJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = AppHost()
    private val saber = StandInSaber.add(3, "Ember_02")

    @After
    fun tearDown() = host.close()

    private fun view(id: Int): View = host.current.findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun open(vararg ids: Int) = ids.forEach { view(it).performClick(); host.follow() }

    private fun waitFor(done: () -> Boolean) = host.pumpUntil { compose.waitForIdle(); done() }

    /** The payload of the last Edit of [setting] that reached the saber, byte by byte. */
    private fun sent(setting: String): List<Int>? = saber.lastEdit(setting)?.map { it.toInt() }

    @Test
    fun aPickedFontIsSavedAndRevertSavesTheProfilesFontAgain() {
        host.enter(saber)
        open(R.id.soundSettings)
        val screen = host.current as SoundSettingsActivity
        // Three fonts must be loaded and the loading dialog gone before the font name is read; no
        // latest dialog at all also counts as gone.
        waitFor { screen.viewModel.soundFonts.value?.size == 3 && ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals("Guardian", text(R.id.font))

        for ((index, font) in listOf(2 to "Duelist", 1 to "Sentinel")) {
            view(R.id.font).performClick()
            waitFor { view(R.id.pickerlayout).visibility == View.VISIBLE }
            compose.onNodeWithText(font).performSemanticsAction(SemanticsActions.OnClick)
            // The SoundFont payload starts with 3 and the picked index, followed by the font name,
            // one byte per character.
            waitFor { sent("SoundFont")?.take(2) == listOf(3, index) }
            // drop(2) skips those two bytes, and take(font.length) stops before whatever follows
            // the name.
            assertEquals(font, sent("SoundFont")!!.drop(2).take(font.length).map { it.toChar() }.joinToString(""))
            assertEquals(font, text(R.id.font))
        }

        view(R.id.revert).performClick()
        // Revert sends index 0, and the screen shows Guardian again.
        waitFor { sent("SoundFont")?.take(2) == listOf(3, 0) }
        assertEquals("Guardian", text(R.id.font))
    }

    @Test
    fun theColourScreenNamesItsColourAndSendsThePresetChosen() {
        host.enter(saber)
        // bladeSettings on the dashboard, then bound_5 twice, each click on the screen the one
        // before opened.
        open(R.id.bladeSettings, R.id.bound_5, R.id.bound_5)
        assertEquals(listOf("‹ Back", "Revert", "Clash Colour"), AppHost.texts(host.current.window.decorView).take(3))
        assertEquals(View.GONE, view(R.id.bound_13).visibility)

        for ((preset, rgb) in listOf(R.id.trueBlue to listOf(0, 0, 255), R.id.trueRed to listOf(255, 0, 0))) {
            view(preset).performClick()
            // The first three ClashSetup bytes are the preset's red, green and blue, which the r,
            // g and b fields must then show.
            waitFor { sent("ClashSetup")?.take(3) == rgb }
            assertEquals(rgb.map { "$it" }, listOf(R.id.r, R.id.g, R.id.b).map(::text))
        }
        view(R.id.back).performClick()
        // Back sends ClashSetup once more, ending in 1, with the colour still the last preset, red
        // 255.
        waitFor { sent("ClashSetup")?.last() == 1 }
        assertEquals(listOf(255, 0, 0), sent("ClashSetup")!!.take(3))
    }
}
