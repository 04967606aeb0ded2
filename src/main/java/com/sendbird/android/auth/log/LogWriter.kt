/*
 * Maps the SDK's internal log levels onto Android log priorities and prints them through
 * android.util.Log, behind an interface that other writers can implement.
 */
package com.sendbird.android.auth.log

import android.util.Log

internal interface LogWriter {
    fun print(level: AuthInternalLogLevel, tag: String, msg: String)
}

/** Writes to Android's log; the levels below VERBOSE go out as VERBOSE. */
internal class AndroidLogWriter : LogWriter {
    override fun print(level: AuthInternalLogLevel, tag: String, msg: String) {
        val priority = when (level) {
            // INTERNAL and DEV have no Android priority of their own, so they print at VERBOSE.
            AuthInternalLogLevel.INTERNAL, AuthInternalLogLevel.DEV, AuthInternalLogLevel.VERBOSE -> Log.VERBOSE
            AuthInternalLogLevel.DEBUG -> Log.DEBUG
            AuthInternalLogLevel.INFO -> Log.INFO
            AuthInternalLogLevel.WARN -> Log.WARN
            AuthInternalLogLevel.ERROR, AuthInternalLogLevel.NONE -> Log.ERROR
        }
        Log.println(priority, tag, msg)
    }
}
