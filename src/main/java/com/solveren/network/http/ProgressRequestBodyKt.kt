/*
 * Wraps a request body so its upload reports progress to a listener.
 */
package com.solveren.network.http

import okhttp3.RequestBody

fun RequestBody.withProgress(listener: OnProgressListener): RequestBody {
  return ProgressRequestBody(this, listener)
}
