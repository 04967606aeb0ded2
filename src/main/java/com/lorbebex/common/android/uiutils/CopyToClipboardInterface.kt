/*
 * Lets page scripts in a web view put plain text on the system clipboard, fetching the clipboard
 * service only on first use.
 */
package com.lorbebex.common.android.uiutils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

class CopyToClipboardInterface(context: Context) {

    private val clipboardManager: ClipboardManager? by lazy {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    @JavascriptInterface
    fun copyToClipboard(text: String) {
        // The text doubles as the clip label, and the call does nothing if the service lookup gave
        // null.
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
const val JS_INTERFACE_NAME = "NativeAndroid"
