package com.solveren.util

import arrow.core.Option
import arrow.core.toOption

import com.squareup.sqldelight.Query

import io.reactivex.Observable

/**
 * Same as mapToOneOrNull but returns an arrow-kt [Option] instead of a nullable value.
 */
fun <T : Any> Observable<Query<T>>.mapToOption(): Observable<Option<T>> {
    // Runs the query on each emission; more than one row throws.
    return map { it.executeAsOneOrNull().toOption() }
}
