package com.solveren.util

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Some(value) when the predicate holds, else None.
 */
fun <T> Single<T>.optionFilter(predicate: (T) -> Boolean): Single<Option<T>> =
    map { if (predicate(it)) Some(it) else None }

/**
 * Runs mapper on a Some value; None passes through without calling it.
 */
fun <T, R> Single<Option<T>>.optionFlatMap(mapper: (T) -> Single<Option<R>>): Single<Option<R>> =
    flatMap { option -> option.fold({ Single.just<Option<R>>(None) }, mapper) }

/**
 * Runs mapper on a Some value; None completes.
 */
fun <T> Single<Option<T>>.optionFlatMapCompletable(mapper: (T) -> Completable): Completable =
    flatMapCompletable { option -> option.fold({ Completable.complete() }, mapper) }

fun <T> Single<T>.some(): Single<Option<T>> = map { Some(it) }
