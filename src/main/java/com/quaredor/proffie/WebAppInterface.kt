/*
 * Exposes two methods to page JavaScript: changeStyle posts a javascript: URL to the WebView's
 * thread to run the page's changeStyle again, and postMessage passes int arrays on to onMessage.
 */
package com.quaredor.proffie

import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

class WebAppInterface(val webView: WebView, val onMessage: (IntArray) -> Unit = {}) {
    @JavascriptInterface
    fun changeStyle(style: String) {
        webView.post {
            webView.loadUrl("javascript:alert(changeStyle(${JSONObject.quote(style)}))")
        }
    }

    @JavascriptInterface
    fun postMessage(message: IntArray) {
        onMessage(message)
    }
}
