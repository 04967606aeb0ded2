/*
 * Converts Result, Optional and Arrow Option values into ResourceState.
 */
package com.solveren.util

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

fun <T : Any> Result<T>.asResourceState(): ResourceState<T> {
    // Since T is non-null, a null success value only occurs on failure, so the exception is
    // present there.
    return getOrNull()?.let { ResourceState.of(it) } ?: ResourceState.error(exceptionOrNull()!!)
}

fun <T : Any> Optional<T>.asResourceState(): ResourceState<T> = ResourceState.of(getOrNull())

fun <T : Any> Option<T>.asResourceState(): ResourceState<T> = when (this) {
    None -> ResourceState.none()
    is Some -> ResourceState.loaded(value)
}
