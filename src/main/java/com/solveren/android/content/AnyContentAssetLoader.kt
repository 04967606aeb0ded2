/*
 * Serves main-frame web requests from bundled assets. load filters the request, rewrites it onto
 * the WebViewAssetLoader domain under subPath, and hands it to a handler over the assets folder.
 * Optionally it first checks that the asset directory is non-empty, and it keeps only responses
 * with data. A null result lets the caller handle the request another way.
 */
package com.solveren.android.content

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import com.solveren.logger.NoomLogger
import java.io.IOException

private const val TAG = "AnyContentAssetLoader"

class AnyContentAssetLoader @JvmOverloads constructor(
    private val context: Context,
    private val subPath: String,
    private val defaultFilename: String = "index.html",
    private val checkIfPathExists: Boolean = false,
) : WebResourceLoader {
    /**
     * HTTP is allowed because the redirected URL keeps the original scheme, which may be http.
     */
    private val loader = WebViewAssetLoader.Builder()
        .setHttpAllowed(true)
        .addPathHandler(subPath, logging(WebViewAssetLoader.AssetsPathHandler(context)))
        .build()

    private val delegate = WebResourceAssetLoader(loader)

    private fun assetExists(url: Uri): Boolean {
        val path = url.path ?: return false
        val filename = url.lastPathSegment ?: return false
        // Example: subPath "/app/" and path "/app/app/h/a/index.html" give "app/h/a/", after the
        // first "app/" and with the filename removed.
        val assetDir = path.substringAfter(subPath.trimStart('/')).replace(filename, "")

        return try {
            context.assets.list(assetDir)?.isNotEmpty() ?: false
        } catch (e: IOException) {
            NoomLogger.log(e)
            false
        }
    }

    override fun load(request: WebResourceRequest): WebResourceResponse? {
        if (!request.isForMainFrame) return null

        // Requests already on the asset domain are not rewritten a second time.
        if (request.url.host == WebViewAssetLoader.DEFAULT_DOMAIN) return null
        if (!request.url.isHierarchical) return null

        // Collapse the doubled slash where the two copies of subPath meet.
        val redirectedSubPath = "$subPath$subPath".replace("//", "/")
        // With subPath "/app/", the doubled prefix "/app/app/" means the handler for "/app/"
        // receives "app/h/…", an asset path inside the "app" folder.
        val redirectedRequest = RedirectedWebResourceRequest(
            original = request,
            newHost = WebViewAssetLoader.DEFAULT_DOMAIN,
            subPath = redirectedSubPath,
            defaultFilename = defaultFilename,
        )

        // A response with null data means no asset was found, so it becomes null as well.
        return redirectedRequest.takeIf {
            !checkIfPathExists || assetExists(it.url)
        }?.let { delegate.load(it) }?.takeIf { it.data != null }
    }
}

/**
 * Returns the handler unchanged unless VERBOSE_LOGGING is on; otherwise it logs each path and its
 * result.
 */
internal fun logging(handler: WebViewAssetLoader.PathHandler): WebViewAssetLoader.PathHandler {
    if (!VERBOSE_LOGGING) return handler

    return WebViewAssetLoader.PathHandler { path ->
        val response = handler.handle(path)
        NoomLogger.d(TAG, "Handling asset path $path with $handler => ${response?.data}")
        response
    }
}
