package com.lorbebex.common.android.uiutils

import android.webkit.WebResourceError
import android.webkit.WebResourceResponse

/** Represents an error returned from a URL request
 **/
sealed interface WebViewError {
    /**
     * Every error carries the URL of the failed request, whichever subtype it is.
     */
    val url: String

    /** The WebView reported a resource error **/
    data class Native(override val url : String, val error: WebResourceError) : WebViewError

    /** The server answered with an HTTP error response **/
    data class Http(override val url: String, val response: WebResourceResponse) : WebViewError
}
