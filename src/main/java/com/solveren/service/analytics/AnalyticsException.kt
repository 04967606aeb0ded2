/*
 * Wraps a failure from setting up Firebase analytics and keeps the original throwable as its
 * cause.
 */
package com.solveren.service.analytics

internal class AnalyticsException(
    cause: Throwable
) : Exception("There was an error setting up Firebase analytics.", cause)
