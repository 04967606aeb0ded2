/*
 * Lets callers wait synchronously for the first flag value, capped at two seconds; JvmName sets
 * the class name Java sees.
 */
@file:JvmName("AdaptiveFoodLoggingRepoKt")

package com.solveren.food

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

@Deprecated(
    message = "Used only in Java parts of the app",
    replaceWith = ReplaceWith("AdaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabled().first()")
)
fun AdaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabledBlocking(): Boolean {
    return runBlocking {
        // On timeout this returns null, which the elvis turns into false.
        withTimeoutOrNull(MAX_JOB_DURATION_IN_MILLIS) {
            isAdaptiveFoodLoggingEnabled().first()
        } ?: false
    }
}

private const val MAX_JOB_DURATION_IN_MILLIS = 2_000L
