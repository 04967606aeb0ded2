/*
 * Fans each log call out to every wrapped logger and merges the Completables, completing when all
 * complete.
 */
package com.solveren.legacylogger

import io.reactivex.Completable

class CompositeLogger(private vararg val loggers: Logger) : Logger {
    override fun log(
        key: String,
        logLevel: LogLevel,
        properties: () -> Map<String, String>
    ): Completable = Completable.merge(loggers.map { it.log(key, logLevel, properties) })
}
