/*
 * Passes a request to each loader in list order and returns the first non-null response, or null
 * so the WebView loads the resource itself. When the logging flag is on, it also logs each
 * loader's outcome and any request no loader took.
 */
package com.solveren.android.content

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.solveren.logger.NoomLogger

private const val TAG = "WebContentLoaders"

/** When enabled, logs which loader handled each request. */
val VERBOSE_LOGGING = false

class WebContentLoaders(private val loaders: List<WebResourceLoader>) {
  fun interceptRequest(request: WebResourceRequest): WebResourceResponse? {
    var response: WebResourceResponse? = null
    for (loader in loaders) {
      response = loader.load(request)
      if (VERBOSE_LOGGING) {
        when {
          response == null -> NoomLogger.v(TAG, "${request.url} NOT handled by $loader")
          response.data == null -> NoomLogger.v(TAG, "${request.url} blocked (404) by $loader")
          else ->
            NoomLogger.v(
              TAG,
              "${request.url} handled by $loader: ${response.statusCode} ${response.reasonPhrase} ${response.data.available()}",
            )
        }
      }
      // Stops at the first non-null response, so earlier loaders win; a response with null data
      // still counts as handled.
      if (response != null) break
    }
    if (VERBOSE_LOGGING && response == null) {
      NoomLogger.v(TAG, "${request.url} NOT handled by any loaders: WebView will handle")
    }
    return response
  }
}
