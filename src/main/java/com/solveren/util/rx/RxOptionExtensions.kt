package com.solveren.util.rx

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.none
import arrow.core.some
import arrow.core.toOption
import com.squareup.sqldelight.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * [deepFlatMap] runs [block] on the current value if it's present.
 * Since [block] returns an Option itself, a plain flatMap would nest Options. With [deepFlatMap] this is not the
 * case and we always have a terminal value with one option.
 */
fun <A, B> Single<Option<A>>.deepFlatMap(block: (A) -> Single<Option<B>>): Single<Option<B>> {
  return flatMap {  optionA ->
      when (optionA) {
          is Some -> block(optionA.value)
          is None -> Single.just(None)
      }
  }
}

/**
 * Maps the value and wraps the result as an [Option], with null becoming [None].
 */
fun <A, B> Single<A>.mapNullable(block: (A) -> B): Single<Option<B>> {
    // toOption turns a null result into None, so map never emits null.
    return map { block(it).toOption() }
}

/**
 * (Some(1), None) gives None. Both must be present to give Some.
 */
fun <A, B>  Single<Pair<Option<A>, Option<B>>>.sequence(): Single<Option<Pair<A,B>>> {
    return map { (optionA, optionB) ->
        optionA.zip(optionB)
    }
}

/**
 * Unlike submap, a null result from block becomes None instead of Some(null).
 */
fun <A, B> Single<Option<A>>.subflatMap (block: (A) -> B?) : Single<Option<B>> {
    return map { optionA ->
        when (optionA) {
            is Some -> Option.fromNullable(block(optionA.value))
            is None -> None
        }
    }
}

fun <A, B> Single<Option<A>>.submap (block: (A) -> B) : Single<Option<B>> {
    return map { optionA ->
        when (optionA) {
            is Some -> block(optionA.value).some()
            is None -> None
        }
    }
}

/**
 * [deepFlatMap] runs [block] on the current value if it's present.
 * Since [block] returns an Option itself, a plain flatMap would nest Options. With [deepFlatMap] this is not the
 * case and we always have a terminal value with one option.
 */
fun <A, B> Observable<Option<A>>.deepFlatMap(block: (A) -> Observable<Option<B>>): Observable<Option<B>> {
    // flatMap merges inner streams, so results from different values can interleave out of order.
    return flatMap {
            optionA ->
        when (optionA) {
            is Some -> block(optionA.value)
            is None -> Observable.just(none<B>())
        }
    }
}

fun <A, B> Observable<A>.mapNullable(block: (A) -> B): Observable<Option<B>> {
    return map { block(it).toOption() }
}

/**
 * Gives Some only when all three are Some. A single None makes the whole result None.
 */
fun<A, B, C> Observable<Triple<Option<A>,Option<B>,Option<C>>>.sequence()
        : Observable<Option<Triple<A,B,C>>>
{
    return map { (optionA ,optionB, optionC) ->
        optionA.zip(
            optionB,
            optionC
        ) { aa, bb, cc ->
            Triple(aa,bb,cc)
        }
    }
}

fun <A, B> Observable<Option<A>>.subflatMap (block: (A) -> B?) : Observable<Option<B>> {
    return map { optionA ->
        when (optionA) {
            is Some -> Option.fromNullable(block(optionA.value))
            is None -> None
        }
    }
}

fun <A, B> Observable<Option<A>>.submap (block: (A) -> B) : Observable<Option<B>> {
    return map { optionA ->
        when (optionA) {
            is Some -> block(optionA.value).some()
            is None -> None
        }
    }
}

/**
 * On None, completes at once without running block.
 */
fun <A> Single<Option<A>>.deepFlatMapCompletable(block: (A) -> Completable): Completable {
    return flatMapCompletable { optionA ->
        when (optionA) {
            is Some -> block(optionA.value)
            is None -> Completable.complete()
        }
    }
}

fun <A, B> Single<Option<A>>.deepFlatMapObservable(block: (A) -> Observable<Option<B>>): Observable<Option<B>> {
    return flatMapObservable { optionA ->
        when (optionA) {
            is Some -> block(optionA.value)
            is None -> Observable.just(None)
        }
    }
}

fun <A, B> Observable<Option<A>>.deepSwitchMap(block: (A) -> Observable<Option<B>>): Observable<Option<B>> {
    // switchMap disposes the inner stream of the previous value when a new value arrives. Only the
    // latest value's results are emitted. A None emits a single None.
    return switchMap {
            optionA ->
        when (optionA) {
            is Some -> block(optionA.value)
            is None -> Observable.just(none<B>())
        }
    }
}

fun <A, B> Observable<Option<A>>.deepSwitchMapSingle(block: (A) -> Single<Option<B>>): Observable<Option<B>> {
    // A Single still pending when a new upstream value arrives is disposed, and its result is
    // never emitted.
    return switchMapSingle {
            optionA ->
        when (optionA) {
            is Some -> block(optionA.value)
            is None -> Single.just(none<B>())
        }
    }
}

fun <T : Any> Observable<Query<T>>.mapToOption(): Observable<Option<T>> {
    // executeAsOneOrNull runs the query again on each emitted Query. It gives None for zero rows
    // and throws if the query returns more than one row.
    return map { it.executeAsOneOrNull().toOption() }
}

/**
 * Turns Single<Option<T>> into Maybe<T>, which completes empty when the value is [None].
 */
fun <T> Single<Option<T>>.toMaybeOrEmpty(): Maybe<T> {
    return flatMapMaybe {
        optionT ->
        when (optionT) {
            is Some -> Maybe.just(optionT.value)
            is None -> Maybe.empty()
        }
    }
}
