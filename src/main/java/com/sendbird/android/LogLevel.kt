/*
 * Maps each LogLevel onto the AuthLogLevel of the same name, with one branch for each of the six
 * levels.
 */
package com.sendbird.android

import com.sendbird.android.auth.internal.AuthLogLevel

internal val LogLevel.toAuthLogLevel: AuthLogLevel
  get() = when (this) {
    LogLevel.VERBOSE -> AuthLogLevel.VERBOSE
    LogLevel.DEBUG -> AuthLogLevel.DEBUG
    LogLevel.INFO -> AuthLogLevel.INFO
    LogLevel.WARN -> AuthLogLevel.WARN
    LogLevel.ERROR -> AuthLogLevel.ERROR
    LogLevel.NONE -> AuthLogLevel.NONE
  }
