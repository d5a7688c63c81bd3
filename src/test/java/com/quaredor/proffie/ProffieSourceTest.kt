/*
 * Uses the same WebView for the module's ProffieService and for the shadow checks, so everything
 * the service does to the page can be read back. Robolectric loads no page, so the tests call
 * onPageFinished themselves and post frames through the registered JavaScript interface directly.
 */
package com.quaredor.proffie

import androidx.test.core.app.ApplicationProvider
import com.quaredor.proffie.di.ProffieModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The blade preview as ProffieModule builds it: the style reaches the page once it has loaded, and
 * the frames the page posts come out as ARGB ints.
 */
@RunWith(RobolectricTestRunner::class)
class ProffieSourceTest {
    private val module = ProffieModule()
    private val webView = module.provideWebView(ApplicationProvider.getApplicationContext())
    private val proffie = module.provideProffieService(webView)

    @Test
    fun styleSetBeforeThePageLoadsIsSentOnLoad() {
        proffie.reset()
        proffie.setStyle("StylePtr<Rgb<255,0,0>>()")
        // Nothing has been evaluated yet because the page has not finished loading.
        assertEquals(null, shadowOf(webView).lastEvaluatedJavascript)

        // Stands in for the page finishing its load, which is what sends the pending style.
        shadowOf(webView).webViewClient.onPageFinished(webView, "file:///android_asset/editstyle.html")

        assertEquals("file:///android_asset/editstyle.html", shadowOf(webView).lastLoadedUrl)
        // The style text is put in quotes as changeStyle's argument, and the call is wrapped in
        // alert.
        assertEquals(
            "javascript:alert(changeStyle(\"StylePtr<Rgb<255,0,0>>()\"))",
            shadowOf(webView).lastEvaluatedJavascript
        )
    }

    @Test
    fun postedPixelsBecomeArgbFrames() {
        var heard: List<Int>? = null
        proffie.subscribeToFrameUpdates { heard = it }
        val page = shadowOf(webView).getJavascriptInterface("NativeJavascriptInterface") as WebAppInterface

        // Each pixel is four values with alpha last. (255,128,0,255) packs as A<<24|R<<16|G<<8|B
        // into 0xFFFF8000, and (0,0,255,128) packs into 0x800000FF.
        page.postMessage(intArrayOf(255, 128, 0, 255, 0, 0, 255, 128))

        val expected = listOf(0xFFFF8000.toInt(), 0x800000FF.toInt())
        assertEquals(expected, proffie.frame.value)
        // The subscriber receives the same list that frame holds.
        assertEquals(expected, heard)
    }
}
