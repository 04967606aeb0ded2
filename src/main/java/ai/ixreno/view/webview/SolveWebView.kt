/*
 * Loads the widget page with JavaScript and DOM storage on, keeps links to its own host in the
 * view and passes other links to the caller. After each load an injected script forwards every
 * window message as JSON text to the Bridge, which sends handoff and close events to the activity
 * on the UI thread and drops the rest.
 */
package ai.ixreno.view.webview

import ai.ixreno.IxrenoActivity
import ai.ixreno.core.IxrenoHandoffData
import ai.ixreno.solve.`R$string`
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import org.json.JSONObject
import timber.log.Timber

/**
 * The web view that shows the widget. The page talks to the app with window messages: a
 * `handoff` message hands the user to an integration, a `close` message closes the widget.
 */
class SolveWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled")
    fun setUp(activity: IxrenoActivity, url: String, onExternalLink: (String) -> Unit) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Added before loadUrl, since a JavaScript interface becomes visible to a page only from
        // its next load; the page reaches it as window.IxrenoAndroid.
        addJavascriptInterface(Bridge(activity), BRIDGE)
        val widgetHost = Uri.parse(url).host
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val link = request.url
                if (link.host == widgetHost) return false
                onExternalLink(link.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // JSON.stringify means the bridge always gets text; a message whose data is a
                // plain string arrives as a quoted JSON string, fails the JSONObject parse and is
                // ignored.
                injectJs(
                    "window.addEventListener('message', function(e) { $BRIDGE.postMessage(JSON.stringify(e.data)); });"
                )
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a failure of the page itself raises the toast; failed subresources show
                // nothing.
                if (request.isForMainFrame) {
                    Toast.makeText(context, `R$string`.no_internet_connection_toast, Toast.LENGTH_LONG).show()
                }
            }
        }
        loadUrl(url)
    }

    fun injectJs(js: String) {
        evaluateJavascript(js, null)
    }

    private class Bridge(private val activity: IxrenoActivity) {
        @JavascriptInterface
        fun postMessage(message: String) {
            // JavascriptInterface methods are called on a web view background thread, which is why
            // the activity calls below go through runOnUiThread.
            val data = try {
                JSONObject(message)
            } catch (e: Exception) {
                Timber.w("Ignoring widget message that is not JSON")
                return
            }
            activity.runOnUiThread {
                // optString gives an empty string for a missing event, which matches no branch; an
                // empty question likewise becomes null.
                when (data.optString("event")) {
                    "handoff" -> activity.ixrenoHandoffRequested(
                        IxrenoHandoffData(
                            integration = data.optString("integration"),
                            question = data.optString("question").ifEmpty { null },
                            additionalParameters = data.optJSONObject("additionalParameters")?.toMap(),
                        )
                    )
                    "close" -> activity.onWidgetClosed()
                }
            }
        }

        /**
         * Only the top level is converted: arrays become lists of their raw elements, nested
         * objects stay JSONObject, and JSON null becomes null.
         */
        private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { key ->
            when (val value = opt(key)) {
                is org.json.JSONArray -> List(value.length()) { value.opt(it) }
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

    private companion object {
        const val BRIDGE = "IxrenoAndroid"
    }
}
