/*
 * Counts bytes passed to the wrapped sink and reports the running total, capped at totalSize,
 * after each write.
 */
package com.solveren.network.http

import java.io.IOException
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink

internal class ProgressSink(
  sink: BufferedSink,
  private val totalSize: Long,
  private val listener: OnProgressListener
) : ForwardingSink(sink) {
  private var totalBytesRead: Long = 0

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    totalBytesRead += byteCount
    super.write(source, byteCount)
    // With totalSize 100, writes of 60 and 60 report 60 then 100.
    listener.onProgress(totalBytesRead.coerceAtMost(totalSize), totalSize)
  }
}
