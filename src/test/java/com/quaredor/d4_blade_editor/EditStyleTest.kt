/*
 * Runs the style screens' stores and view models together over one D4TestSupport, with a
 * WebView-backed ProffieService for previews. The Preview helper lets a test act as the web page:
 * pageLoads fires onPageFinished on the WebView's client, pagePosts hands a flat RGBA int sequence
 * to the registered WebAppInterface, and lastScript reads the last JavaScript evaluated on the
 * WebView. The screens hand work to each other: edit style stages a style that save style then
 * starts from, and edit style's onPreview makes the whole style reach a separately built blade
 * preview store. Results that arrive later are polled with pumpUntil rather than asserted at once.
 */
package com.quaredor.d4_blade_editor

import android.webkit.WebView
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import com.calrirel.diatium4.Command
import com.quaredor.d4_blade_editor.screens.blade_editor.di.BladeEditorModule
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction
import com.quaredor.d4_blade_editor.screens.blade_editor.store.middleware.BladeEditorMiddleware_Factory
import com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewViewModel_Factory
import com.quaredor.d4_blade_editor.screens.blade_preview.di.BladePreviewModule
import com.quaredor.d4_blade_editor.screens.blade_preview.store.middleware.BladePreviewMiddleware_Factory
import com.quaredor.d4_blade_editor.screens.colour_picker.ColourPickerViewModel_Factory
import com.quaredor.d4_blade_editor.screens.colour_picker.di.ColourPickerModule
import com.quaredor.d4_blade_editor.screens.colour_picker.store.middleware.ColourPickerMiddleware_Factory
import com.quaredor.d4_blade_editor.screens.edit_style.EditStyleViewModel
import com.quaredor.d4_blade_editor.screens.edit_style.EditStyleViewModel_Factory
import com.quaredor.d4_blade_editor.screens.edit_style.di.EditStyleModule
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleAction
import com.quaredor.d4_blade_editor.screens.edit_style.store.middleware.EditStyleMiddleware_Factory
import com.quaredor.d4_blade_editor.screens.save_style.SaveStyleViewModel_Factory
import com.quaredor.d4_blade_editor.screens.save_style.di.SaveStyleModule
import com.quaredor.d4_blade_editor.screens.save_style.store.middleware.SaveStyleMiddleware_Factory
import com.quaredor.d4_blade_editor.screens.style_picker.StylePickerViewModel_Factory
import com.quaredor.d4_blade_editor.screens.style_picker.di.StylePickerModule
import com.quaredor.d4_blade_editor.screens.style_picker.store.middleware.StylePickerMiddleware_Factory
import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.quaredor.d4_styles_local_source.models.rgb
import com.quaredor.proffie.ProffieService
import com.quaredor.proffie.WebAppInterface
import com.quaredor.proffie.di.ProffieModule
import com.quaredor.unity_d4.D4TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The style screens of the blade editor (edit style, save style, style picker, colour picker,
 * blade preview), each store built by its module and each view model by its kept factory, with the
 * blade preview service as ProffieModule builds it over the stand-in editstyle.html page. Robolectric
 * runs no page script, so the test plays the page: it finishes loading and posts pixels.
 */
@RunWith(RobolectricTestRunner::class)
class EditStyleTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    /**
     * Wraps one WebView and the service built over it, and reaches the WebView through Robolectric
     * shadows.
     */
    private class Preview(val webView: WebView, val service: ProffieService) {
        fun pageLoads() = shadowOf(webView).webViewClient.onPageFinished(webView, "file:///android_asset/editstyle.html")
        // Pixels arrive as RGBA quadruples: (0, 255, 0, 255) is one green pixel, and eight ints
        // make two pixels. The frames that result are compared with one rgb value per quadruple.
        fun pagePosts(vararg rgba: Int) =
            (shadowOf(webView).getJavascriptInterface("NativeJavascriptInterface") as WebAppInterface).postMessage(rgba)
        // Null until a script has been evaluated on this WebView.
        val lastScript: String? get() = shadowOf(webView).lastEvaluatedJavascript
    }

    /**
     * Each call creates a new module, WebView and service, so two previews in one test never share
     * a page.
     */
    private fun preview() = ProffieModule().let { module ->
        val webView = module.provideWebView(RuntimeEnvironment.getApplication())
        Preview(webView, module.provideProffieService(webView))
    }

    /**
     * Edit style works on the same styles, saber service and storage as the other stores, plus the
     * given preview's service.
     */
    private fun editStyleStore(preview: Preview) = EditStyleModule().provideEditStyleStore(
        EditStyleMiddleware_Factory.newInstance(preview.service, d4.styles, d4.saberService, d4.saberStates, d4.dataStore)
    )

    /**
     * The styleId entry in SavedStateHandle names the style the view model loads. Waiting until
     * the state carries that name ensures the style has loaded before the test edits it.
     */
    private fun editStyle(preview: Preview, styleId: String): EditStyleViewModel {
        val viewModel = EditStyleViewModel_Factory.newInstance(editStyleStore(preview), SavedStateHandle(mapOf("styleId" to styleId)))
        d4.pumpUntil { viewModel.state.value.style.name == styleId }
        return viewModel
    }

    @Test
    fun editedEffectIsPreviewedLiveSentToTheSaberAndStaged() {
        val saber = d4.connect()
        val preview = preview()
        val viewModel = editStyle(preview, "Purple")
        // The page is reported loaded before the edit, and the edit is then expected to reach it
        // as a script.
        preview.pageLoads()

        // After the change and onEndChange, the test expects a preview script, a saber update and
        // a preview frame.
        viewModel.onPropertyChange(EffectProperty.Colour("Colour", rgb(0, 255, 0)))
        viewModel.onEndChange()
        // The green edit appears as the style string Rgb<0,255,0> inside a changeStyle call.
        d4.pumpUntil { preview.lastScript == "javascript:alert(changeStyle(\"Rgb<0,255,0>\"))" }
        d4.pumpUntil { d4.ask(saber, Command.GetBaseBladeEffects, Command.GetBaseBladeEffects.Payload)?.color1G == 255 }
        // One green pixel posted by the page becomes a one-colour preview frame.
        preview.pagePosts(0, 255, 0, 255)
        d4.pumpUntil { viewModel.state.value.previewFrame == listOf(rgb(0, 255, 0)) }
        // Saving here stages the style, and the staged name is polled below.
        viewModel.onSave()

        d4.pumpUntil { d4.styles.getStagedStyleName() == "Purple" }
    }

    @Test
    fun stagedStyleIsSavedUnderANewNameAsCustomAndChosenForTheProfile() {
        // This preview is never loaded, because staging and saving do not need a page.
        val editStore = editStyleStore(preview())
        d4.await { editStore.dispatch(EditStyleAction.GetStyle("Yellow")) }
        d4.pumpUntil { editStore.state.value.style.name == "Yellow" }
        // The single() calls below expect Yellow to hold exactly one effect with one property
        // after this change.
        d4.await { editStore.dispatch(EditStyleAction.EffectPropertyChange(EffectProperty.Colour("Colour", rgb(1, 2, 3)))) }
        d4.await { editStore.dispatch(EditStyleAction.StageStyleForSaving) }

        // Save style starts from the staged style, so its name field first reads Yellow.
        val saveStyle = SaveStyleViewModel_Factory.newInstance(
            SaveStyleModule().provideSaveStyleStore(SaveStyleMiddleware_Factory.newInstance(d4.styles))
        )
        d4.pumpUntil { saveStyle.state.value.name == "Yellow" }
        saveStyle.onNameChanged("Mustard")
        d4.pumpUntil { saveStyle.state.value.name == "Mustard" }
        saveStyle.onSave()
        d4.pumpUntil { d4.await { d4.styles.getStyle("Mustard") } != null }

        val saved = d4.await { d4.styles.getStyle("Mustard") }!!
        // The saved style is custom although it began as the Yellow preset, and it keeps the
        // edited colour.
        assertTrue(saved.isCustom)
        assertEquals(EffectProperty.Colour("Colour", rgb(1, 2, 3)), saved.effects.single().properties.single())
        // A blade editor store over the same storage lists the new style among customStyles. With
        // no current profile fetched, choosing it records it under profile 0.
        val bladeEditor = BladeEditorModule().provideBladeEditorStore(
            BladeEditorMiddleware_Factory.newInstance(d4.styles, d4.saberService, d4.saberStates, d4.dataStore)
        )
        d4.await { bladeEditor.dispatch(BladeEditorAction.LoadStyles) }
        d4.pumpUntil { bladeEditor.state.value.customStyles.any { it.name == "Mustard" } }
        d4.await { bladeEditor.dispatch(BladeEditorAction.SetSelectedStyle(bladeEditor.state.value.customStyles.first { it.name == "Mustard" })) }
        d4.pumpUntil { d4.await { d4.styles.getStyleForProfile(0) }?.name == "Mustard" }
    }

    @Test
    fun stylePickerOffersTheTabsEffectsAndThePickedOneReplacesTheTabsEffect() {
        // The picker's list comes from the coreEffectName in SavedStateHandle. Clash's name must
        // yield exactly CoreEffects.Clash.effects.
        val picker = StylePickerViewModel_Factory.newInstance(
            StylePickerModule().provideStylePickerStore(StylePickerMiddleware_Factory.newInstance()),
            SavedStateHandle(mapOf("coreEffectName" to CoreEffects.Clash.name))
        )
        d4.pumpUntil { picker.state.value.styles == CoreEffects.Clash.effects }
        val solid = CoreBladeEffect.BaseBladeEffect.Solid()
        val editStore = editStyleStore(preview())
        // The style has one base effect and one clash effect, and the Clash tab then points
        // SelectStyle at the clash effect.
        d4.await { editStore.dispatch(EditStyleAction.SetStyle(SaberStyle("S", true, mutableStateListOf<BladeEffect>(solid, CoreBladeEffect.ClashEffect.LocalizedClash())))) }
        d4.await { editStore.dispatch(EditStyleAction.TabSelected(CoreEffects.Clash)) }

        val picked = picker.state.value.styles.first { it is CoreBladeEffect.ClashEffect.ClashWave }
        // The pick replaces LocalizedClash and leaves Solid first, as the name list below shows.
        d4.await { editStore.dispatch(EditStyleAction.SelectStyle(picked.name)) }

        assertEquals(listOf(solid.name, picked.name), editStore.state.value.style.effects.map { it.name })
    }

    @Test
    fun colourPickerKeepsTheColourAndItsChannelsInStep() {
        val picker = ColourPickerViewModel_Factory.newInstance(
            ColourPickerModule().provideColourPickerStore(ColourPickerMiddleware_Factory.newInstance())
        )

        // The ARGB value 0xFF3366CC is opaque, with channels 0x33 = 51, 0x66 = 102 and 0xCC = 204.
        picker.onColourChanged(0xFF3366CC.toInt())
        d4.pumpUntil { picker.state.value.colour == 0xFF3366CC.toInt() }
        assertEquals(listOf(51, 102, 204), with(picker.state.value) { listOf(red, green, blue) })
        // Clearing red leaves red null in state, while the colour is rebuilt with red 0, giving
        // (0, 102, 204).
        picker.onRedChanged(null)
        d4.pumpUntil { picker.state.value.colour == rgb(0, 102, 204) }
        assertNull(picker.state.value.red)
    }

    @Test
    fun wholeStyleGoesToTheBladePreviewWhichPlaysItsButtonsAndFrames() {
        // This first preview is never loaded. Only the blade preview's page is.
        val editing = editStyle(preview(), "Orange")
        editing.onPreview()
        val bladePreview = preview()
        val viewModel = BladePreviewViewModel_Factory.newInstance(
            BladePreviewModule().provideBladePreviewStore(BladePreviewMiddleware_Factory.newInstance(bladePreview.service))
        )
        // The blade preview store receives the style with no action from the test.
        d4.pumpUntil { viewModel.state.value.style.isNotEmpty() }

        bladePreview.pageLoads()
        // Only the prefix is checked: the style string starts with Orange's Rgb<255,128,0> layer.
        assertTrue(bladePreview.lastScript!!.startsWith("javascript:alert(changeStyle(\"Layers<Rgb<255,128,0>, "))
        // The power toggle reaches the page as a ClickPower script.
        viewModel.powerOnOff()
        d4.pumpUntil { bladePreview.lastScript == "javascript:alert(ClickPower())" }
        // Two pixels are posted, orange and then black.
        bladePreview.pagePosts(255, 128, 0, 255, 0, 0, 0, 255)
        d4.pumpUntil { viewModel.state.value.frame == listOf(rgb(255, 128, 0), rgb(0, 0, 0)) }
    }
}
