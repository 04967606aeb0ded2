/*
 * Wraps a WebResourceRequest so that every property except the URL comes from the original. The
 * URL is built once, lazily, on the new host: the original host becomes the path segment after
 * subPath, and the scheme changes only when secure is set. The query is kept, and
 * appendFilenameIfNeeded adds defaultFilename when the last segment looks like a directory.
 */
package com.solveren.android.content

import android.net.Uri
import android.webkit.WebResourceRequest

internal class RedirectedWebResourceRequest(
    val original: WebResourceRequest,
    newHost: String,
    subPath: String = "",
    defaultFilename: String? = null,
    secure: Boolean? = null,
) : WebResourceRequest {
    override fun getUrl(): Uri = newUri
    override fun getMethod(): String = original.method
    override fun isForMainFrame(): Boolean = original.isForMainFrame
    override fun isRedirect(): Boolean = original.isRedirect
    override fun hasGesture(): Boolean = original.hasGesture()
    override fun getRequestHeaders(): MutableMap<String, String> = original.requestHeaders

    private val newUri: Uri by lazy {
        original.url.buildUpon()
            .run {
                when (secure) {
                    true -> scheme("https")
                    false -> scheme("http")
                    else -> this
                }
            }
            .encodedAuthority(newHost)
            .encodedPath("$subPath${original.url.host}${original.url.encodedPath}")
            .appendFilenameIfNeeded(original.url, defaultFilename)
            .encodedQuery(original.url.encodedQuery)
            .build()
    }
}

internal fun Uri.Builder.appendFilenameIfNeeded(
    uri: Uri,
    defaultFilename: String?,
): Uri.Builder {
    val filename = uri.lastPathSegment
    // A null, dotless or slash-ended last segment gets the default, so "/app/h/a/b" becomes
    // "/app/h/a/b/index.html".
    return if (defaultFilename != null && (filename == null || !filename.contains(".") || filename.endsWith("/"))) {
        appendEncodedPath(defaultFilename)
    } else {
        this
    }
}
