/*
 * Decides whether a failed websocket connection should be retried. For ordinary errors it suspends
 * for an exponential backoff delay, so the caller can reconnect as soon as it returns.
 */
package com.solveren.graphql.websocket

import com.solveren.coroutines.ExponentialBackoff
import com.solveren.graphql.authentication.TokenInvalidatedException
import com.solveren.graphql.authentication.UnauthenticatedException
import kotlinx.coroutines.delay

private const val MAX_ATTEMPTS = 5
private val backoff = ExponentialBackoff()

suspend fun shouldReconnect(e: Throwable, attempt: Long) =
    when {
        // This case is checked first, so an invalidated token retries at once even when the
        // attempt count is past the cap.
        e is TokenInvalidatedException -> {
            //reconnect immediately, without backoff
            true
        }
        e is UnauthenticatedException || attempt >= MAX_ATTEMPTS -> {
            //do not reconnect
            false
        }
        else -> {
            delay(backoff(attempt.toInt()))
            true
        }
    }
