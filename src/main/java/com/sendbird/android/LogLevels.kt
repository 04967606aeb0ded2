package com.sendbird.android

/** The chat SDK's log levels, mapped to the auth layer's by toAuthLogLevel. */
enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, NONE
}
