/*
 * Sends one log call to every wrapped logger and merges the resulting Completables into one.
 */
package com.solveren.service.analytics

import io.reactivex.Completable

class CompositeLogger(private vararg val loggers: Logger) : Logger {
    override fun log(key: String, logLevel: LogLevel, properties: () -> Map<String, String>): Completable {
        return Completable.merge(loggers.map { it.log(key, logLevel, properties) })
    }
}
