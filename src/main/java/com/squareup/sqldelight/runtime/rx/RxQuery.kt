@file:JvmName("RxQuery")

package com.squareup.sqldelight.runtime.rx

import com.squareup.sqldelight.Query
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

/**
 * Returns a [Observable] which emits the results of this query when executed.
 * Useful alongside [mapToList] and [mapToOne] to perform mapping and list creation off
 * the main thread.
 *
 * @param scheduler Scheduler to emit results on. One thread from this scheduler will be used per
 * subscription.
 */
@JvmName("toObservable")
@JvmOverloads
@CheckReturnValue
public fun <T : Any> Query<out T>.toObservable(
	scheduler: Scheduler = Schedulers.io()
): Observable<Query<T>> = Observable.create(QueryOnSubscribe(this))
	.observeOn(scheduler)

/**
 * Maps an [Observable] of [Query] to an [Observable] of a [List] of [T],
 * containing each row in the result.
 */
@CheckReturnValue
public fun <T : Any> Observable<Query<T>>.mapToList(): Observable<List<T>> =
	map { it.executeAsList() }

/**
 * Maps an [Observable] of [Query] to an [Observable] of [T], containing
 * an instance mapped from the first row in the result.
 */
@CheckReturnValue
public fun <T : Any> Observable<Query<T>>.mapToOne(): Observable<T> =
	map { it.executeAsOne() }
