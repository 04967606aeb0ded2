package com.solveren.progress.trends

/**
 * Exception thrown when trends time out
 */
internal class TrendsTimeoutException(message: String) : RuntimeException(message)
