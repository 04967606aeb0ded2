package com.solveren.util.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.Closeable
import java.util.concurrent.TimeUnit

val Completable?.orComplete: Completable
    get() = this ?: Completable.complete()

/**
 * A null source emits Unit at once, while a non-null source still passes its errors on.
 */
val Single<*>?.orUnit: Single<Unit>
    get() = this?.unit ?: Single.just(Unit)

val Single<*>.unit: Single<Unit>
    get() = map { Unit }

/**
 * Emits Unit only after the Completable completes.
 */
val Completable.unit: Single<Unit>
    get() = toSingleDefault(Unit)

val Observable<*>.unit: Observable<Unit>
    get() = map { Unit }

/** To apply mapping that does not throw */
fun <T> Single<T>.mapError(mapper: (Throwable) -> Throwable): Single<T> =
    onErrorResumeNext { Single.error(mapper(it)) }

/**
 * Rx does not provide a `mapUse`, this method tries to operate a `use` while inside the processing block
 */
fun <T : Closeable, R> Single<T>.mapUse(block: (T) -> R): Single<R> =
    flatMap { Single.just(it.use(block)) }

/**
 * Errors with a timeout if the first element is not emitted within the given timeout.
 * Later elements are not subject to any timeout.
 */
fun <A> Observable<A>.timeoutFirst(timeout: Long, timeUnit: TimeUnit): Observable<A> {
    // Rx delays onComplete too, so this completes only after the full timeout.
    val timeoutObservable = Observable.empty<Any>()
        .delay(timeout, timeUnit)

    // The indicator signals when it completes, so the error fires only if the first item is late.
    // never() gives every later item no deadline.
    return this.timeout(timeoutObservable) { Observable.never<Any>() }
}

/**
 * Combines a list of observables of [T] and returns a list of [T]s
 * Returns an emitting empty list if [this] is empty
 */
fun <T> List<ObservableSource<out T>>.combineLatest(): Observable<List<T>> =
    combineLatest { it }

/**
 * Combines a list of observables of [T] with [combiner]
 * Emits [combiner] applied to an empty list if [this] is empty
 */
fun <T, R> List<ObservableSource<out T>>.combineLatest(combiner: (List<T>) -> R): Observable<R> =
    when {
        // Observable.combineLatest on an empty list completes without emitting. The combiner here
        // runs right away at call time, not on subscribe.
        isEmpty() -> Observable.just(combiner(emptyList()))
        else -> Observable.combineLatest(this) { values -> combiner(values.asList() as List<T>) }
    }

/**
 * Combines a list of [Single]s of [T] and returns a list of [T]s
 * Returns an emitting empty list if [this] is empty
 */
fun <T> List<SingleSource<out T>>.zip(): Single<List<T>> =
    zip { it }

/**
 * Combines a list of [Single]s of [T] with [zipper]
 * Emits [zipper] applied to an empty list if [this] is empty
 */
fun <T, R> List<SingleSource<out T>>.zip(zipper: (List<T>) -> R): Single<R> =
    when {
        // Single.zip on an empty list completes without emitting. The zipper runs at call time
        // here.
        isEmpty() -> Single.just(zipper(emptyList()))
        else -> Single.zip(this) { values -> zipper(values.asList() as List<T>) }
    }

/**
 * Allows to use a map that returns null to skip elements
 */
fun <A, B> Observable<out A>.compactMap(block: (A) -> B?): Observable<B> =
    concatMap { element -> block(element)?.let { Observable.just(it) } ?: Observable.empty() }

/**
 * a helper to match the interop with java and make it so the warning produced by mapping of inheritance/generics
 * is not displayed every time; usually this should be safe to use [this] method. When in doubt explicitly mapping might
 * be a better option (avoiding side-effects)
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<out T>.fixVariance(): Observable<T> = this as Observable<T>
