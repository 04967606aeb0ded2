/*
 * Overrides can only raise verbosity: Warn global, Analytics override gives Warn.
 */
@file:JvmName("LogLevelKt")

package com.solveren.service.analytics

fun LogLevelConfig.logLevelFor(feature: String): LogLevel {
    return maxOf(global, features[feature] ?: global)
}
