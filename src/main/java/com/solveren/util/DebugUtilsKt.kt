@file:JvmName("DebugUtilsKt")

package com.solveren.util

import com.solveren.logger.NoomLogger
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * This function wraps a specific message inside a [DebugError] exception, which will be thrown only
 * on debug mode, allowing developers to catch errors and exceptions on debug,
 * without letting them impact the production version.
 *
 * Do not use this on a non-debug scenario.
 */
fun errorInDebugMode(message: String) {
    NoomLogger.log(DebugError(message))
}

/**
 * This function wraps a specific throwable inside a [DebugError] exception, which will be thrown only
 * on debug mode, allowing developers to catch errors and exceptions on debug,
 * without letting them impact the production version.
 *
 * Do not use this on a non-debug scenario.
 */
fun errorInDebugMode(throwable: Throwable) {
    NoomLogger.log(DebugError(throwable))
}

/**
 * This function wraps a specific message inside a [DebugError] exception, which will be thrown only
 * on debug mode, allowing developers to catch errors and exceptions on debug,
 * without letting them impact the production version.
 *
 * Do not use this on a non-debug scenario.
 */
fun errorInDebugMode(tag: String, message: String, throwable: Throwable) {
    // The tag is bracketed ahead of the message, so tag "Sync" gives "[Sync] message".
    NoomLogger.log(DebugError("[$tag] $message", throwable))
}


/**
 * Socket timeouts, unknown hosts and HTTP 401 or 404 are not reported; every other throwable,
 * including other HTTP codes, goes to errorInDebugMode.
 */
fun errorInDebugExcludeHttpErrors(throwable: Throwable) {
    // Rebuilt on every call; any further status code added here is silently skipped too.
    val retrofitIgnoreables = setOf(
        401, // Unauthorized
        404, // Not Found
    )

    when (throwable) {
        // we don't wanna count retrofit's ignoreables, common error :( we shouldn't log them
        is SocketTimeoutException -> Unit
        is HttpException -> {
            if (!retrofitIgnoreables.contains(throwable.code()))
                errorInDebugMode(throwable)

                // Runs whether or not the error was reported, keeping this branch Unit-typed like
                // the others.
                Unit
        }
        is UnknownHostException -> Unit
        else -> errorInDebugMode(throwable)
    }

}

/**
 * This function wraps a specific throwable inside a [DebugError] exception, which will be thrown only
 * on debug mode, allowing developers to catch errors and exceptions on debug,
 * without letting them impact the production version.
 *
 * In non debug mode the error will be only logged to the server and returns [valueToReturn].
 */
fun <T> errorInDebugModeOrReturn(throwable: Throwable, valueToReturn: T): T =
    logAndReturn(DebugError(throwable), valueToReturn)

/**
 * This function wraps a specific message inside a [DebugError] exception, which will be thrown only
 * on debug mode, allowing developers to catch errors and exceptions on debug,
 * without letting them impact the production version.
 *
 * In non debug mode the error will be only logged to the server and returns [valueToReturn].
 */
fun <T> errorInDebugModeOrReturn(message: String, valueToReturn: T): T =
    logAndReturn(DebugError(message), valueToReturn)

/**
 * The caller's value is returned as passed, after the error is logged.
 */
private fun <T> logAndReturn(debugError: Throwable, valueToReturn: T): T {
    NoomLogger.log(debugError)
    return valueToReturn
}

/**
 * This function wraps a [Throwable] inside a [DebugError] exception, which will be thrown only
 * on debug mode, allowing developers to catch errors and exceptions on debug,
 * without letting them impact the production version.
 *
 * In non debug mode the error will be only logged to the server and returns [value].
 */
fun <T> Throwable.throwInDebugModeOrReturn(value: T): T =
    errorInDebugModeOrReturn(this, value)
