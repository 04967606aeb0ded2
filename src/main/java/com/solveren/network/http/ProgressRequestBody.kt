/*
 * Forwards a request body unchanged, passing its bytes through ProgressSink so an upload listener
 * sees cumulative progress.
 */
package com.solveren.network.http

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.buffer

internal class ProgressRequestBody(
  private val delegate: RequestBody,
  private val listener: OnProgressListener
) : RequestBody() {
  override fun contentLength(): Long = delegate.contentLength()

  override fun contentType(): MediaType? = delegate.contentType()

  @Throws(IOException::class)
  override fun writeTo(sink: BufferedSink) {
    // Writes into an in-memory Buffer skip progress reporting, so only the write to the real sink
    // produces progress callbacks.
    if (sink is Buffer) {
      delegate.writeTo(sink)
      return
    }
    ProgressSink(sink, contentLength(), listener).buffer()
      .use { bufferedSink ->
        delegate.writeTo(bufferedSink)
        bufferedSink.flush()
      }
  }
}
