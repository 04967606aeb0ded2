/*
 * Wraps an error log line so ProductionLogger can record it as an exception.
 */
package com.solveren.logger

internal class NoomLoggerException(message: String) : RuntimeException(message)
