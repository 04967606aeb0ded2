/*
 * Exception labelled with an issue string, which ProductionLogger attaches to its Crashlytics
 * report.
 */
package com.solveren.logger

class TrackedException(
    val issue: String,
    message: String?,
    cause: Throwable?
) : Exception(message, cause)
