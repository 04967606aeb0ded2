package com.solveren.legacylogger

import androidx.annotation.CheckResult
import com.solveren.service.analytics.Event
import io.reactivex.Completable

/**
 * Generic abstraction for data collectors.
 * As such, it does not require the measured event to map to business metrics, but
 * differentiates logging traces by levels to better signal the intent of usage, then better route and display it.
 */
interface Logger {

    /**
     * Logs an event.
     * Properties are passed as a lambda as they may be expensive to evaluate,
     * and should not be evaluated until there appears to be listeners.
     */
    @CheckResult
    fun log(key: String, logLevel: LogLevel = LogLevel.Analytics, properties: () -> Map<String, String>): Completable
}

/**
 * Logs to both; composing again nests another CompositeLogger.
 */
fun Logger.compose(other: Logger): Logger =
    CompositeLogger(this, other)

@CheckResult
fun Logger.log(event: Event, logLevel: LogLevel = LogLevel.Analytics, properties: () -> Map<String, String>) =
    log(event.key, logLevel, properties)

/**
 * These wrappers only fix the level, so call sites state their intent without naming a LogLevel.
 */
@CheckResult
fun Logger.analytics(event: Event, properties: () -> Map<String, String>) =
    log(event, LogLevel.Analytics, properties)

@CheckResult
fun Logger.warn(event: Event, properties: () -> Map<String, String>) =
    log(event, LogLevel.Warn, properties)

@CheckResult
fun Logger.info(event: Event, properties: () -> Map<String, String>) =
    log(event, LogLevel.Info, properties)

@CheckResult
fun Logger.debug(event: Event, properties: () -> Map<String, String>) =
    log(event, LogLevel.Debug, properties)

@CheckResult
fun Logger.trace(event: Event, properties: () -> Map<String, String>) =
    log(event, LogLevel.Trace, properties)
