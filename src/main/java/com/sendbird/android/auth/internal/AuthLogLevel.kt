package com.sendbird.android.auth.internal

/**
 * The log levels an app can choose, from the most detailed to none.
 */
enum class AuthLogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, NONE
}
