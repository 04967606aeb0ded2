/*
 * Extensions on Logger: each level-named helper passes an Event's key to log with a fixed
 * LogLevel. Properties stay a lambda, so whether the map is built is up to the logger. compose
 * wraps two loggers so that one call reaches both.
 */
@file:JvmName("LoggerKt")

package com.solveren.service.analytics

import io.reactivex.Completable

fun Logger.log(event: Event, logLevel: LogLevel = LogLevel.Analytics, properties: () -> Map<String, String>): Completable {
    return log(event.key, logLevel, properties)
}

/**
 * Composing a logger that is already composite nests CompositeLoggers rather than flattening them.
 */
fun Logger.compose(other: Logger): Logger {
    return CompositeLogger(this, other)
}

fun Logger.analytics(event: Event, properties: () -> Map<String, String>): Completable {
    return log(event, LogLevel.Analytics, properties)
}

fun Logger.warn(event: Event, properties: () -> Map<String, String>): Completable {
    return log(event, LogLevel.Warn, properties)
}

fun Logger.info(event: Event, properties: () -> Map<String, String>): Completable {
    return log(event, LogLevel.Info, properties)
}

fun Logger.debug(event: Event, properties: () -> Map<String, String>): Completable {
    return log(event, LogLevel.Debug, properties)
}

fun Logger.trace(event: Event, properties: () -> Map<String, String>): Completable {
    return log(event, LogLevel.Trace, properties)
}
