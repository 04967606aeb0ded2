/*
 * Connects the web view's file-chooser requests to an activity-result launcher. The chrome client
 * stores the page's callback and launches the picker, and the result handler hands the chosen URIs
 * back once.
 */
package com.solveren.webview

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import external.com.android.internal.ui.WebViewFragment

open class FileUploadWebViewFragment: WebViewFragment() {
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private val activityResultCallback = ActivityResultCallback(::handleResult)

    private val contract = registerForActivityResult(SelectFileActivityContract(), activityResultCallback)

    private fun handleResult(result: List<Uri>) {
        fileCallback?.onReceiveValue(result.toTypedArray())
        // Clearing the callback stops a later result from answering the same request twice. A
        // cancelled pick still delivers an empty array.
        fileCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                fileCallback = filePathCallback
                contract.launch(fileChooserParams)
                // Returning true tells WebView that the stored callback will be answered.
                return true
            }
        }

    }

}
