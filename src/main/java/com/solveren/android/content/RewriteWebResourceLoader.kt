package com.solveren.android.content

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * Wraps all [http/s URLs][isHttp] in a [RedirectedWebResourceRequest] for [baseAuthority] and
 * [subPath] before handing them to [delegate]; other requests are passed on unchanged.
 */
class RewriteWebResourceLoader(
  private val delegate: WebResourceLoader,
  private val baseAuthority: String,
  private val subPath: String = "",
  private val defaultFilename: String? = null,
  private val secure: Boolean? = null,
) : WebResourceLoader {
  override fun load(request: WebResourceRequest): WebResourceResponse? {
    // Only http/s requests are rewritten; other schemes reach the delegate unchanged, so the
    // delegate sees both forms.
    val rewritten =
      if (request.url.isHttp()) {
        RedirectedWebResourceRequest(
          original = request,
          newHost = baseAuthority,
          subPath = subPath,
          defaultFilename = defaultFilename,
          secure = secure,
        )
      } else request
    // The delegate's result, null included, is returned as-is.
    return delegate.load(rewritten)
  }
}
