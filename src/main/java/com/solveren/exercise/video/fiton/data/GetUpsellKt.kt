/*
 * Suspending Option map: None passes through, and Some has its value transformed into a new Some.
 */
package com.solveren.exercise.video.fiton.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

private suspend inline fun <A, B> Option<A>.map(transform: suspend (v: A) -> B): Option<B> = when (this) {
    is None -> None
    is Some -> Some(transform(value))
}
