/*
 * Implements the legacy Logger by writing the key and its properties map to the info log on
 * subscription. logLevel is ignored.
 */
package com.solveren.service.analytics

import com.solveren.legacylogger.LogLevel
import com.solveren.legacylogger.Logger
import com.solveren.logger.NoomLogger
import io.reactivex.Completable

object AndroidLogger : Logger {
    override fun log(key: String, logLevel: LogLevel, properties: () -> Map<String, String>): Completable =
        Completable.fromCallable {
            NoomLogger.i(key, properties().toString())
        }
}
