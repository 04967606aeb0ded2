/*
 * Fetches WebView requests through the injected content OkHttp client, wrapped by Firebase
 * Performance. load converts the request, executes it, and converts the response back. Each step
 * returns null on rejection, failure or a non-success status, and that null carries through to the
 * caller. Only hierarchical http(s) URLs whose host ends with a supported host are converted, and
 * POST, PUT and PATCH are never converted.
 */
package com.solveren.android.content

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.solveren.di.NetworkModule
import com.solveren.network.di.ContentOkHttpClient
import javax.inject.Inject
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class InstrumentedWebResourceLoader @Inject constructor(
    @ContentOkHttpClient private val client: OkHttpClient,
) : WebResourceLoader {
    override fun load(request: WebResourceRequest): WebResourceResponse? =
        request.toOkHttpRequest()
            .execute(client)
            .toWebResourceResponse()
}

internal fun Request?.execute(client: OkHttpClient): Response? {
    this ?: return null

    return try {
        val response = FirebasePerfOkHttpClient.execute(client.newCall(this))

        // Non-success responses are closed to release the connection before null is returned.
        response.takeIf { it.isSuccessful } ?: run { response.close(); null }
    } catch (e: Throwable) {
        null
    }
}

private val DISALLOWED_METHODS = arrayOf("POST", "PUT", "PATCH")
private val HTTP_SCHEMES = arrayOf("http", "https")

/**
 * Suffix match on the host; a null host never matches.
 */
private fun Uri.isAllowed() = NetworkModule.SupportedHosts.any { host?.endsWith(it) == true }
fun Uri.isHttp() = isHierarchical && normalizeScheme().scheme in HTTP_SCHEMES

internal fun WebResourceRequest.toOkHttpRequest(): Request? {
    if (url.isOpaque || !url.isHierarchical) return null
    // The builder gets a null body, which OkHttp rejects for these body-requiring methods.
    if (method in DISALLOWED_METHODS) return null
    if (!url.isHttp()) return null
    if (!url.isAllowed()) return null

    return Request.Builder()
        .method(method, null)
        .url(url.toString())
        .headers(requestHeaders.toHeaders())
        .build()
}

internal fun Response?.toWebResourceResponse(): WebResourceResponse? {
    this ?: return null

    // The body stream goes to the WebView as is, without being read here.
    val mimeType = body?.contentType()
    val responseData = body?.byteStream()

    // The MIME type is rebuilt without parameters, and charset is passed as the encoding. A blank
    // reason phrase becomes "OK" because WebResourceResponse rejects an empty one. For repeated
    // header names, the later value wins in the map.
    return WebResourceResponse(
        /* mimeType*        = */ mimeType?.let { "${it.type}/${it.subtype}" },
        /* encoding*        = */ mimeType?.parameter("charset"),
        /* statusCode       = */ code,
        /* reasonPhrase     = */ message.ifBlank { "OK" },
        /* responseHeaders* = */ headers.toMap(),
        /* data*            = */ responseData,
    )
}
