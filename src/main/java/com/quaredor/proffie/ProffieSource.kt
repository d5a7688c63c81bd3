/*
 * Drives a JavaScript blade preview inside a WebView. Each command calls a page function through
 * evaluateJavascript and is dropped while pageLoaded is false. setStyle is the exception: it keeps
 * only the latest style until onPageFinished replays it. The page pushes pixel data through
 * WebAppInterface, and each pixel is packed into one int that goes into frame and to the listener.
 * The constructor loads no page; reset loads it and clears pageLoaded, so commands work only after
 * the next page finish.
 */
package com.quaredor.proffie

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import timber.log.Timber

class ProffieSource(private val webView: WebView) : ProffieService {
    /**
     * Set in onPageFinished and cleared in reset; every command checks it first.
     */
    private var pageLoaded = false
    /**
     * Holds only one style, so each call made before the page loads overwrites the previous one.
     */
    private var bufferedStyle: String? = null
    /**
     * Only one listener is kept; subscribing again replaces it.
     */
    private var listener: ((List<Int>) -> Unit)? = null
    private val _frame = MutableStateFlow(emptyList<Int>())
    override val frame: StateFlow<List<Int>> = _frame
    /**
     * Packs each pixel as ARGB, so for example [255, 128, 0, 255] becomes 0xFFFF8000. postMessage
     * is called on a background thread, not the main thread, so the listener also runs there.
     */
    private val webAppInterface: WebAppInterface = WebAppInterface(webView) {
        // Each pixel arrives as four ints: red, green, blue, alpha
        it.map { byte -> byte.toInt() }.chunked(4).map { pixel -> pixel[0] shl 16 or (pixel[3] shl 24) or (pixel[1] shl 8) or pixel[2] }.let { frame ->
            _frame.value = frame
            // The StateFlow is updated before the listener runs, so both see the same list.
            listener?.invoke(frame)
        }
    }

    init {
        // JavaScript must be on before the page loads, or neither the page functions nor the
        // interface will run.
        webView.settings.javaScriptEnabled = true
        // Page scripts reach WebAppInterface as NativeJavascriptInterface; only its
        // @JavascriptInterface methods are exposed to them.
        webView.addJavascriptInterface(webAppInterface, "NativeJavascriptInterface")
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Set before the replay, so setStyle's check passes instead of buffering the style
                // again.
                pageLoaded = true
                // If we have a buffered style, add it
                bufferedStyle?.let {
                    setStyle(it)
                    // Cleared so that a later page finish, such as one after reset, does not apply
                    // the style again.
                    bufferedStyle = null
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Returning true marks the message as handled, so it appears only under the
                // ProffieConsole tag.
                Timber.tag("ProffieConsole").d(consoleMessage.message())
                return true
            }
        }
    }

    override fun setStyle(style: String) {
        if (!pageLoaded) {
            // The style is buffered and applied once onPageFinished fires.
            bufferedStyle = style
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("setStyle: $style")
        // JSONObject.quote turns the style into a quoted, escaped JavaScript string literal; the
        // callback is null, so the result is discarded.
        webView.evaluateJavascript("javascript:alert(changeStyle(${JSONObject.quote(style)}))", null)
    }

    /**
     * Each trigger below follows this pattern: it checks pageLoaded, then calls one page function
     * and wraps its result in alert.
     */
    override fun showPreon() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showPreon")
        webView.evaluateJavascript("javascript:alert(AddPreon())", null)
    }

    override fun showStab() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showStab")
        webView.evaluateJavascript("javascript:alert(AddStab())", null)
    }

    override fun showBlast() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showBlast")
        webView.evaluateJavascript("javascript:alert(AddBlast())", null)
    }

    override fun showClash() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showClash")
        webView.evaluateJavascript("javascript:alert(AddClash())", null)
    }

    override fun showForce() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showForce")
        webView.evaluateJavascript("javascript:alert(AddForce())", null)
    }

    /**
     * Calls ClickPower, unlike powerOn, which calls PowerOn.
     */
    override fun togglePower() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("ProffiePower").d("togglePower")
        webView.evaluateJavascript("javascript:alert(ClickPower())", null)
    }

    override fun powerOn() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("ProffiePower").d("powerOn")
        webView.evaluateJavascript("javascript:alert(PowerOn())", null)
    }

    override fun showIgnition() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showIgnition")
        webView.evaluateJavascript("javascript:alert(AddIgnition())", null)
    }

    override fun showRetraction() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showRetraction")
        webView.evaluateJavascript("javascript:alert(AddRetraction())", null)
    }

    /**
     * ClickLockup toggles, while showLockup calls StartLockup.
     */
    override fun toggleLockup() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("toggleLockup")
        webView.evaluateJavascript("javascript:alert(ClickLockup())", null)
    }

    override fun showLockup() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("Proffie").d("showLockup")
        webView.evaluateJavascript("javascript:alert(StartLockup())", null)
    }

    /**
     * ClickDrag toggles, while showDrag calls StartDrag; both are logged under ProffieDrag.
     */
    override fun toggleDrag() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("ProffieDrag").d("showDragStart")
        webView.evaluateJavascript("javascript:alert(ClickDrag())", null)
    }

    override fun showDrag() {
        if (!pageLoaded) {
            Timber.tag("Proffie").d("Page not loaded")
            return
        }
        Timber.tag("ProffieDrag").d("showDragEnd")
        webView.evaluateJavascript("javascript:alert(StartDrag())", null)
    }

    override fun subscribeToFrameUpdates(onUpdate: (List<Int>) -> Unit) {
        // The new listener receives only later frames; the current frame is available from frame.
        listener = onUpdate
    }

    override fun reset() {
        // Cleared first, so commands sent during the reload are dropped and setStyle buffers until
        // the page finishes.
        pageLoaded = false
        // This is the only page load in this class, so reset must run before any command can take
        // effect.
        webView.loadUrl("file:///android_asset/editstyle.html")
    }
}
