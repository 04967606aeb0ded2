/*
 * Adapts a WebViewAssetLoader to WebResourceLoader, matching on the request URL alone; method and
 * headers play no part.
 */
package com.solveren.android.content

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader

class WebResourceAssetLoader(private val loader: WebViewAssetLoader) : WebResourceLoader {
  override fun load(request: WebResourceRequest): WebResourceResponse? =
    loader.shouldInterceptRequest(request.url)
}
