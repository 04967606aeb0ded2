package com.solveren.legacylogger

data class LogLevelConfig(
    val global: LogLevel = LogLevel.Analytics,
    val features: Map<String, LogLevel> = emptyMap(),
)

/**
 * Ordinals compare, so the more verbose wins: global Info, feature Warn gives Info.
 */
internal fun LogLevelConfig.logLevelFor(feature: String) =
    maxOf(global, features[feature] ?: global)
