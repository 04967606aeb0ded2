/*
 * Hosts a support chat page in a WebView. load records the given URL and loads it with its
 * headers. onViewCreated enables JavaScript and DOM storage and registers two script bridges. Link
 * handling keeps same-host navigation in the WebView and sends other hosts to an external app. The
 * page can close the hosting activity by posting a closeChatWindow message.
 */
package com.solveren.ui.decagon

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.solveren.android.util.findActivity
import com.solveren.supportchat.decagon.DecagonWebFragmentUrlLoader
import com.solveren.webview.FileUploadWebViewFragment
import com.lorbebex.common.android.uiutils.CopyToClipboardInterface

private const val DECAGON_JS_INTERFACE_NAME = "Android"

class DecagonWebFragment : FileUploadWebViewFragment(), DecagonWebFragmentUrlLoader {

    /**
     * Set only by load; while it is null, every link counts as foreign unless its own host is also
     * null.
     */
    private var baseUrl: Uri? = null

    override fun load(url: Uri, headers: Map<String, String>) {
        baseUrl = url
        webView.loadUrl(url.toString(), headers)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without JavaScript enabled, the page could not call either interface registered below.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Page script reaches clipboard copying through the global object NativeAndroid.
        webView.addJavascriptInterface(
            CopyToClipboardInterface(webView.context),
            "NativeAndroid"
        )

        // Page script reaches postMessage through the global object named by
        // DECAGON_JS_INTERFACE_NAME.
        webView.addJavascriptInterface(
            DecagonAppInterface(requireContext()),
            DECAGON_JS_INTERFACE_NAME
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            val domain = Uri.parse(url).host
            if (domain == baseUrl?.host) {
                // Same host: let the WebView load it
                return false
            }

            // Otherwise, the link has to be opened with an external browser
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        } catch (e: Throwable) {
            // Fall back to loading the link in the WebView
        }
        return false
    }

    private class DecagonAppInterface(private val context: Context) {
        @JavascriptInterface
        fun postMessage(message: String) {
            // this is called from JS only
            // `closeChatWindow` message sent from Decagon
            if (message == "closeChatWindow") {
                // findActivity can return null, and then the message is ignored.
                context.findActivity()?.finish()
            }
        }
    }
}
