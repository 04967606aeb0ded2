/*
 * Wraps plain values, nullable values and emitter lambdas into RxJava Observable, Single and Maybe
 * sources, and wraps emitted items in Arrow Option. Nullable inputs go through toOption, so null
 * becomes None instead of reaching just.
 */
package com.solveren.util.rx

import arrow.core.Option
import arrow.core.some
import arrow.core.toOption
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import kotlin.BuilderInference
import kotlin.experimental.ExperimentalTypeInference

inline fun <T : Any> T.observable(): Observable<T> = Observable.just(this)

/**
 * A null receiver gives one emission of None, not an empty stream, unlike maybe.
 */
fun <T> T?.observableOption(): Observable<Option<T>> = this.toOption().observable()

inline fun <T : Any> T.single(): Single<T> = Single.just(this)

fun <T> T?.singleOption(): Single<Option<T>> = this.toOption().single()

@Suppress("FunctionName")
inline fun <T : Any> Observable(value: T): Observable<T> {
    return value.observable()
}

@Suppress("FunctionName")
inline fun <T : Any> Single(value: T): Single<T> {
    return value.single()
}

/**
 * Null completes empty without emitting; any other value emits once, then completes.
 */
fun <T : Any> T?.maybe(): Maybe<T> {
    return if (this == null) {
        Maybe.empty()
    } else {
        Maybe.just(this)
    }
}

/**
 * BuilderInference lets T be inferred from the emitter calls inside block.
 */
@OptIn(ExperimentalTypeInference::class)
fun <T> Observables.create(@BuilderInference block: ObservableEmitter<in T>.() -> Unit): Observable<T> =
    Observable.create<T>(block)

/**
 * Every item becomes Some, so this never emits None.
 */
fun <T> Observable<out T>.asOption(): Observable<Option<T>> = map { it.some() }

@OptIn(ExperimentalTypeInference::class)
fun <T> Singles.create(@BuilderInference block: SingleEmitter<in T>.() -> Unit): Single<T> =
    Single.create<T>(block)

fun <T> Single<out T>.asOption(): Single<Option<T>> = map { it.some() }
