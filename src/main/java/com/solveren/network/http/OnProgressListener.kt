package com.solveren.network.http

/**
 * The totalBytes value is -1 when the body length is unknown.
 */
interface OnProgressListener {
  /**
   * Supposed to always have [bytesSent] <= [totalBytes].
   */
  fun onProgress(bytesSent: Long, totalBytes: Long)
}
