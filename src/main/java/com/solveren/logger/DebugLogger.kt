/*
 * Logger that prints to Logcat and turns errors into crashes: ERROR-level messages, and throwables
 * other than IOException or TrackedException, are thrown.
 */
package com.solveren.logger

import android.util.Log
import java.io.IOException

private const val LOG_MESSAGE_SIZE_LIMIT = 4000

internal class DebugLogger : Logger {

    override fun isApplicable(): Boolean {
        return false
    }

    override fun log(level: Int, tag: String, message: String) {
        if (level == NoomLogger.ERROR) {
            throw RuntimeException("$tag, $message")
        }
        // Messages are split into 4000-character entries, so 9000 characters print as 4000, 4000
        // and 1000.
        message.chunked(LOG_MESSAGE_SIZE_LIMIT).forEach { messageChunk ->
            Log.println(level, tag, messageChunk)
        }
    }

    override fun log(t: Throwable) {
        when (t) {
            is IOException,
            is TrackedException -> Log.println(NoomLogger.ERROR,
                DebugLogger::class.java.simpleName,
                t.stackTraceToString())
            else -> throw t
        }
    }
}
