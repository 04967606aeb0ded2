/*
 * Sends a protobuf message to the page by encoding it as JSON and passing it to the page's global
 * sendJavascriptInteropMessage function, posted to the WebView's UI thread.
 */
@file:JvmName("WebBuyflowJavascriptInterfaceKt")

package com.solveren.ui.upsell

import android.webkit.WebView
import com.solveren.contracts.android.mobile.webview.JavascriptInteropMessageProto
import com.solveren.contracts.android.proto.safeJsonConfig
import pbandk.json.encodeToJsonString

fun WebView.sendJavascriptInteropMessage(message: JavascriptInteropMessageProto) {
    post {
        evaluateJavascript(
            "sendJavascriptInteropMessage(${message.encodeToJsonString(safeJsonConfig)})",
            null
        )
    }
}
