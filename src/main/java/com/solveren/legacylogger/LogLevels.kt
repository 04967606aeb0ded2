package com.solveren.legacylogger

/**
 * The JSON integer is an index here, so this order fixes the mapping 0 = Analytics through 4 =
 * Trace.
 */
private val logLevels = arrayOf(
    LogLevel.Analytics,
    LogLevel.Warn,
    LogLevel.Info,
    LogLevel.Debug,
    LogLevel.Trace,
)

/**
 * Converts json LogLevelConfig to internal.
 * The json to parse is a flat data structure like:
 * ```
 * {
 *      "global": 2,
 *      "feature_1": 3,
 *      "feature_2": 1,
 *      ...
 * }
 * ```
 * where every key other than "global" is a feature, and so it needs internal conversion on its own.
 * Values outside the known levels are clamped to the nearest one.
 */
fun Map<String, Int>.fromLogLevelConfigJson() =
    LogLevelConfig(
        global = logLevelOf(this["global"] ?: 0),
        features = minus("global").mapValues { (_, value) -> logLevelOf(value) }
    )

/**
 * Example: -1 becomes Analytics and 9 becomes Trace.
 */
private fun logLevelOf(value: Int) = logLevels[value.coerceIn(0, logLevels.lastIndex)]
