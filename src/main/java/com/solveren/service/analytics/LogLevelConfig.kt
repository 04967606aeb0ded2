/*
 * Holds a global log level plus optional per-feature overrides.
 */
package com.solveren.service.analytics

data class LogLevelConfig(
    val global: LogLevel = LogLevel.Analytics,
    val features: Map<String, LogLevel> = emptyMap()
)
