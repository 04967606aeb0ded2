/*
 * A log sink that takes a keyed entry with its properties supplied as a lambda.
 */
package com.solveren.service.analytics

import io.reactivex.Completable

interface Logger {
    fun log(key: String, logLevel: LogLevel = LogLevel.Analytics, properties: () -> Map<String, String>): Completable
}
