package com.quaredor.d4_blade_editor

import android.view.View
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.compose_extensions.ComposeTestSetup
import com.quaredor.compose_extensions.settle
import com.quaredor.d4_styles_local_source.db.DB
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.quaredor.d4_styles_local_source.models.rgb
import com.quaredor.unity.R
import com.quaredor.unity.start.AppHost
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The blade editor run from the program's start (AppHost: launch, connect screen, the stand-in
 * Diatium 4 saber, walkthrough, dashboard, Blade editor) at the phone's screen size that
 * robolectric.properties sets.
 */
@RunWith(RobolectricTestRunner::class)
class BladeEditorFromStartTest {
    /**
     * Not a rule on its own; the chain below sets it inside ComposeTestSetup, so that setup runs
     * before it starts and its cleanup after it ends.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeTestSetup()).around(compose)

    private val host = AppHost()
    private lateinit var saber: StandInSaber

    @Before
    fun openTheBladeEditor() {
        saber = StandInSaber.add(4, "Nova_01")
        // The Blade editor button is a View on the dashboard, so it is clicked as a View.
        host.enter(saber).findViewById<View>(R.id.bladeSettings).performClick()
        host.follow()
        waitFor { has("Blade Editor") }
    }

    @After
    fun tearDown() {
        // settle runs the main looper first, so the screens' saber and database work ends before
        // the host closes them.
        settle()
        host.close()
    }

    /**
     * Each poll first lets compose go idle, so the condition reads the latest screen; pumpUntil is
     * given a 20 000 ms limit.
     */
    private fun waitFor(done: () -> Boolean) = host.pumpUntil(20_000) { compose.waitForIdle(); done() }
    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun tap(text: String) {
        waitFor { has(text) }
        // Takes the first match, as some labels can appear more than once.
        compose.onAllNodesWithText(text)[0].performClick()
    }

    /** The style editor's tab row scrolls sideways: the tab is scrolled into view and tapped. */
    private fun tab(name: String) = compose.onAllNodesWithText(name)[0].performScrollTo().performClick()

    /** Opens the style of this name from the blade editor's list (null: New Style). */
    private fun edit(name: String?) {
        tap(name ?: "New Style")
        // Save shown and Blade Editor gone means the style editor is open; for a named style, its
        // name must also be on screen.
        waitFor { has("Save") && !has("Blade Editor") && (name == null || has(name)) }
    }

    /**
     * Any node with a progress range counts as a slider.
     */
    private val slider = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
    /**
     * Reads only each slider's current value, in the order the nodes are found.
     */
    private fun sliders() = compose.onAllNodes(slider).fetchSemanticsNodes().map { it.config[SemanticsProperties.ProgressBarRangeInfo].current }
    private fun setSlider(value: Float) {
        // Sets the first slider through its semantics action rather than a drag, then pumps for
        // 300 ms so the new value can pass through the screen.
        compose.onAllNodes(slider)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        host.pumpFor(300)
    }

    /** On the style editor: the tab, its Style row, the effect in the picker, back on the editor. */
    private fun pick(tab: String, effect: String) {
        tab(tab)
        tap("Style")
        tap(effect)
        // The picked effect's name, shown together with Save, means the picker has closed.
        waitFor { has("Save") && has(effect) }
    }

    private fun saveAs(name: String) {
        tap("Save")
        waitFor { has("Save Template") }
        // Replacement clears any name the dialog already proposes.
        compose.onNode(hasSetTextAction()).performTextReplacement(name)
        waitFor { has(name) }
        tap("Save Template")
        waitFor { has("Blade Editor") }
    }

    /**
     * Reads the database directly on the IO dispatcher, bypassing the screens; the result is
     * nullable, and the tests read null as no style stored under that name.
     */
    private fun stored(name: String): SaberStyle? = runBlocking(Dispatchers.IO) { DB(host.app).saberStyleDao().get(name) }

    private fun saberColour() = saber.lastEdit("BaseBladeEffects")?.let { bytes -> (1..3).map { bytes[it].toInt() } }

    /** The colour picker's R, G and B fields. */
    private fun pickerChannels() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.EditableText].text.toInt() }

    private fun openColour() {
        waitFor { has("Colour") }
        // The colour control has no text of its own and sits beside the Colour label, which is how
        // this matcher tells it apart.
        compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnySibling(hasText("Colour")))
            .performClick()
        waitFor { pickerChannels().isNotEmpty() }
    }

    @Test
    fun twoStylesEditedEachOnItsOwnKeepTheirOwnValues() {
        // Each preset is edited and saved under a new name, so the presets stay as they were.
        tap("Preset Styles")
        // Red gets Localized Clash at 40 and is saved as Alpha; Blue gets it at 60 and is saved as
        // Beta.
        for ((preset, name, length) in listOf(Triple("Red", "Alpha", 40f), Triple("Blue", "Beta", 60f))) {
            edit(preset)
            pick("Clash", "Localized Clash")
            // A new effect shows its default, whatever the style before it set.
            assertEquals(true, has("10000 "))
            setSlider(length)
            // The slider's value is shown as the number followed by a space, for example "40 " for
            // 40f.
            waitFor { has("${length.toInt()} ") }
            saveAs(name)
        }
        // Each saved style is reopened and must show its own length, which proves the second save
        // did not overwrite the first.
        tap("Custom Styles")
        for ((name, length) in listOf("Alpha" to 40, "Beta" to 60)) {
            edit(name)
            tab("Clash")
            waitFor { has("Localized Clash") }
            assertEquals(true, has("$length "))
            tap("Back")
            waitFor { has("Blade Editor") }
        }
    }

    @Test
    fun reopenedStylesSlidersSitAtItsValues() {
        // A new style gets two effects on two different tabs, each with its own slider set.
        edit(null)
        pick("Clash", "Localized Clash")
        setSlider(40f)
        pick("Ignition", "Brightness Flicker")
        setSlider(30f)
        saveAs("Mine")

        edit("Mine")
        tab("Clash")
        waitFor { has("Localized Clash") }
        // Only the Clash tab's first slider is the one set to 40.
        assertEquals(40f, sliders().first())
        tab("Ignition")
        waitFor { has("Brightness Flicker") && has("30 ms") }
        // The Ignition effect has exactly one slider, and it must sit at 30; "30 ms" is its label.
        assertEquals(listOf(30f), sliders())
    }

    @Test
    fun swatchAndWheelColourEachReachTheStyleAndTheSaber() {
        tap("Preset Styles")
        edit("Red")
        openColour()
        val swatches = compose.onAllNodes(
            hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)
        )
        // With the picker open, exactly four tap targets have neither text nor a text field, and
        // the third one is expected to give pure blue.
        assertEquals(4, swatches.fetchSemanticsNodes().size)
        swatches[2].performClick()
        // Both the saber's edit and the picker fields must show blue, so the choice reached the
        // device as well as the screen.
        waitFor { saberColour() == listOf(0, 0, 255) && pickerChannels() == listOf(0, 0, 255) }
        tap("Back")

        openColour()
        val density = host.current.resources.displayMetrics.density
        // The root width less twice (73 + 16) dp in pixels is taken as the wheel's diameter; for
        // example, a 1080 px width at density 2 gives 1080 − 356 = 724.
        val wheel = compose.onRoot().fetchSemanticsNode().size.width - 2 * (73 + 16) * density
        // The wheel's top is taken as (33 + 16) dp below the Back button's bottom edge.
        val top = compose.onNodeWithText("Back").fetchSemanticsNode().boundsInRoot.bottom + (33 + 16) * density
        val centre = Offset(compose.onRoot().fetchSemanticsNode().size.width / 2f, top + wheel / 2)
        // Swipes upward from one eighth of the diameter above the centre to 0.45 of it, staying
        // inside the wheel's half-diameter radius.
        compose.onRoot().performTouchInput { swipe(centre - Offset(0f, wheel / 8), centre - Offset(0f, wheel * 0.45f), 300) }
        // Any colour other than the swatch's blue shows that the wheel took the touch.
        waitFor { pickerChannels() != listOf(0, 0, 255) }
        val wheelColour = pickerChannels()
        waitFor { saberColour() == wheelColour }
        tap("Back")
        saveAs("Painted")
        waitFor { stored("Painted") != null }
        // The saved style must hold a single effect with a single Colour property equal to the
        // wheel's colour.
        assertEquals(EffectProperty.Colour("Colour", rgb(wheelColour[0], wheelColour[1], wheelColour[2])), stored("Painted")!!.effects.single().properties.single())

        // The preset itself keeps its colour.
        tap("Preset Styles")
        edit("Red")
        openColour()
        // The preset still shows 255, 0, 0 after the edits saved as Painted.
        assertEquals(listOf(255, 0, 0), pickerChannels())
    }

    @Test
    fun previewsSevenButtonsEachHandThePageTheirCall() {
        // The test plays the WebView's part: the preview's WebView reports each page it loads.
        val component = (host.app as GeneratedComponentManager<*>).generatedComponent()
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        // Gets the preview middleware from the Hilt component's generated provider field by
        // reflection, and then its service's WebView.
        val preview = (component.field("bladePreviewMiddlewareProvider") as Provider<*>).get()!!
        val page = shadowOf(preview.field("proffieService").field("webView") as WebView)
        // Fires the page-load callbacks once, as a finished page would.
        page.performSuccessfulPageLoadClientCallbacks()

        tap("Preset Styles")
        edit("Red")
        // onNode requires exactly one node with the Button role on the style editor, and tapping
        // it opens the preview.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        // The preview hands the style to the page as a changeStyle call, and the start of the
        // script shows the red base layer.
        waitFor { page.lastEvaluatedJavascript?.startsWith("javascript:alert(changeStyle(\"Layers<Rgb<255,0,0>, ") == true }

        // Each button's label and the page function it must call, checked one at a time against
        // the last script the WebView ran.
        mapOf(
            "Power" to "ClickPower", "Lockup" to "ClickLockup", "Stab" to "AddStab", "Blaster" to "AddBlast",
            "Clash" to "AddClash", "Force" to "AddForce", "Drag" to "ClickDrag"
        ).forEach { (button, call) ->
            tap(button)
            waitFor { page.lastEvaluatedJavascript == "javascript:alert($call())" }
        }
    }

    @Test
    fun savedStyleIsDeletedOnConfirmationAndAnotherKept() {
        for (name in listOf("Gone", "Kept")) {
            edit(null)
            saveAs(name)
        }
        // Matches the Delete Style control beside the Gone entry, not the one beside Kept.
        val deleteGone = hasText("Delete Style") and hasAnySibling(hasText("Gone"))

        compose.onNode(deleteGone).performClick()
        tap("Cancel")
        waitFor { !has("Cancel") }
        // Cancelling the dialog must leave the style in the list.
        assertEquals(true, has("Gone"))

        compose.onNode(deleteGone).performClick()
        tap("Delete")
        waitFor { !has("Gone") && has("Kept") }
        // The database is checked as well as the list, and Kept must still be stored.
        waitFor { stored("Gone") == null }
        assertEquals("Kept", stored("Kept")?.name)
    }
}
