/*
 * Hosts a configured WebView in Compose and connects the three webkit callbacks to one action
 * handler. The clients are remembered, so the WebView built by the factory keeps the same
 * instances while their callback and expected host are reassigned on every recomposition. A Load
 * command resets history so the loaded page becomes the root. A Back command walks the WebView's
 * history and, once none is left, calls onBack.
 */
package com.solveren.exercise.video.fiton.ui.webkit

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.solveren.exercise.video.fiton.domain.WorkoutUiAction

@SuppressLint
@Composable
fun WebScreen(
    navigate: Navigation,
    expectedHost: String?,
    client: FitOnWebViewClient = remember { FitOnWebViewClient() },
    chromeClient: FitOnChromeClient = remember { FitOnChromeClient() },
    javascriptInterface: FitOnJavascriptInterface = remember { FitOnJavascriptInterface() },
    modifier: Modifier,
    onAction: (WorkoutUiAction) -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Gives the update lambda the latest onBack without rebuilding anything when the caller passes
    // a new lambda.
    val onBackState by rememberUpdatedState(onBack)

    // These are reassigned on every recomposition, before AndroidView runs update, so callbacks
    // triggered by navigation reach the current handler and host.
    client.expectedHost = expectedHost
    client.onAction = onAction
    chromeClient.onAction = onAction
    javascriptInterface.onAction = onAction

    // Keyed on the three instances so the factory stays stable; AndroidView uses it to create the
    // view.
    val factory = remember(chromeClient, client, javascriptInterface) {
        { context: Context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                webChromeClient = chromeClient
                webViewClient = client
                settings.apply {
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    javaScriptCanOpenWindowsAutomatically = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "utf-8"
                }
                // Page scripts reach the interface through a global object named after
                // JS_INTERFACE_OBJECT.
                addJavascriptInterface(javascriptInterface, JS_INTERFACE_OBJECT)
            }
        }
    }
    // AndroidView applies this to the view after creating it and on later recompositions.
    val update = { webView: WebView ->
        when (navigate) {
            is Navigation.Back -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // When the WebView has no history left, Back leaves the screen through the
                    // caller's onBack.
                    onBackState()
                }
            }

            is Navigation.Load -> {
                // The wipe is armed before loading, so once the new url finishes loading it is the
                // only history entry and a later Back falls through to onBack.
                client.resetHistory()
                webView.loadUrl(navigate.url)
            }
        }
    }

    AndroidView(factory, modifier, update)
}

private const val JS_INTERFACE_OBJECT = "nativeProcess"
