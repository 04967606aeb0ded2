package com.solveren.service.analytics

/**
 * Declaration order matters: from() and maxOf comparisons rely on ordinals.
 */
enum class LogLevel {
    Analytics,
    Warn,
    Info,
    Debug,
    Trace;

    companion object {
        private val values = values()

        // Out-of-range ordinals are clamped to the nearest level.
        fun from(ordinal: Int): LogLevel {
            return values[ordinal.coerceIn(0, values.lastIndex)]
        }
    }
}
