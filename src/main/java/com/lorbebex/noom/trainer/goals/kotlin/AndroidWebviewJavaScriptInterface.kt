/*
 * Exposes to WebView JavaScript one method, webviewExit, which finishes the activity passed in;
 * NAMESPACE holds the string "Android".
 */
package com.lorbebex.noom.trainer.goals.kotlin

import android.app.Activity
import android.webkit.JavascriptInterface

class AndroidWebviewJavaScriptInterface(
    private val activity: Activity
) {

    companion object {
        const val NAMESPACE = "Android"
    }

    /**
     * Only methods carrying this annotation can be called from page scripts.
     */
    @JavascriptInterface
    @Suppress("UNUSED")
    fun webviewExit() {
        activity.finish()
    }

}
