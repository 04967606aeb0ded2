/*
 * Backend that stays active, sends warnings and errors to Firebase Crashlytics and echoes messages
 * to Logcat only when a boolean parameter is on. Warnings become Crashlytics breadcrumbs, errors
 * become recorded non-fatal exceptions, and tracked throwables carry their issue as a custom key.
 */
package com.solveren.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private const val LOG_MESSAGE_SIZE_LIMIT = 4000

internal class ProductionLogger(private val parameters: Parameters) : Logger {

    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun isApplicable(): Boolean = true

    override fun log(level: Int, tag: String, message: String) {
        if (parameters.isLocalLoggingEnabled) {
            message.chunked(LOG_MESSAGE_SIZE_LIMIT).forEach { messageChunk ->
                Log.println(level, tag, messageChunk)
            }
        }

        // Levels match android.util.Log constants (WARNING is 5, ERROR is 6); verbose, debug and
        // info reach only Logcat.
        when (level) {
            Log.WARN -> firebaseCrashlytics.log("$tag, $message")
            Log.ERROR -> firebaseCrashlytics.recordException(NoomLoggerException("$tag, $message"))
        }
    }

    override fun log(t: Throwable) {
        when (t) {
            is TrackedException -> {
                firebaseCrashlytics.setCustomKey("issue", t.issue)
                firebaseCrashlytics.recordException(t)
                // Clears the key so later reports without an issue don't inherit this one.
                firebaseCrashlytics.setCustomKey("issue", "")
            }
            else -> firebaseCrashlytics.recordException(t)
        }
    }
}

private val Parameters.isLocalLoggingEnabled: Boolean by parameter(
    BooleanParameterKey(
        name = "GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN",
        defaultValue = false
    )
)
