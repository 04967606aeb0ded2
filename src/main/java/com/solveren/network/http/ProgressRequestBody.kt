package com.solveren.network.http

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.Okio

internal class ProgressRequestBody(
  private val delegate: RequestBody,
  private val listener: OnProgressListener
) : RequestBody() {
  override fun contentLength(): Long = delegate.contentLength()

  override fun contentType(): MediaType? = delegate.contentType()

  @Throws(IOException::class)
  override fun writeTo(sink: BufferedSink) {
    // Writes into an in-memory Buffer report no progress. Only other sinks advance the listener.
    if (sink is Buffer) {
      delegate.writeTo(sink)
      return
    }
    Okio.buffer(ProgressSink(sink, contentLength(), listener))
      .use { bufferedSink ->
        delegate.writeTo(bufferedSink)
        // Flushes before close, so every buffered byte passes through ProgressSink and the final
        // progress call fires.
        bufferedSink.flush()
      }
  }
}
