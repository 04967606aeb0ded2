/*
 * Loads a request on a worker thread, returning a response or null when unhandled.
 */
package com.solveren.android.content

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.annotation.WorkerThread

interface WebResourceLoader {
  @WorkerThread fun load(request: WebResourceRequest): WebResourceResponse?
}
