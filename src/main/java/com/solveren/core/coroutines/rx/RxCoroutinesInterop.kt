@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.solveren.core.coroutines.rx

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.reactive.asFlow as reactiveAsFlow
import kotlinx.coroutines.rx2.asFlow as rxAsFlow
import kotlinx.coroutines.rx2.asObservable as rxAsObservable
import kotlinx.coroutines.rx2.await as rxAwait
import kotlinx.coroutines.rx2.awaitFirst as rxAwaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrNull as rxAwaitFirstOrNull
import kotlinx.coroutines.rx2.rxSingle
import org.reactivestreams.Publisher

/**
 * Unconfined starts the block on the subscribing thread and keeps it there until its first
 * suspension, so pass a context to move that work off the caller.
 */
fun rxCompletable(
        context: CoroutineContext = Dispatchers.Unconfined,
        block: suspend CoroutineScope.() -> Unit
): Completable = kotlinx.coroutines.rx2.rxCompletable(context, block)

fun <T : Any> rxObservable(
        context: CoroutineContext = Dispatchers.Unconfined,
        @BuilderInference block: suspend ProducerScope<T>.() -> Unit
): Observable<T> = kotlinx.coroutines.rx2.rxObservable(context, block)

fun <T : Any> rxSingle(
        context: CoroutineContext = Dispatchers.Unconfined,
        block: suspend CoroutineScope.() -> T
): Single<T> = kotlinx.coroutines.rx2.rxSingle(context, block)

/**
 * A null result becomes None, so the Single succeeds with a non-null Option instead of failing on
 * null.
 */
fun <T>rxSingleOption(
        context: CoroutineContext = Dispatchers.Unconfined,
        block: suspend CoroutineScope.() -> T?
): Single<Option<T>> = rxSingle(context) { block().toOption() }

/*
  When coming from an RX context of an Option type to a coroutines context, the value to be emitted
  will be of a nullable type T?, but the option will not be null, it will simply wrap the possibly
  null or non-null value.
 */
fun <T> Observable<Option<T>>.asFlow(): Flow<T?> {
    val upstream = this
    // The converted flow is cold, so each collect subscribes to the upstream again.
    val asFlow = upstream.rxAsFlow()
    return ( object : Flow<T?> {
        override suspend fun collect(collector: FlowCollector<T?>) =
                asFlow.collect( object : FlowCollector<Option<T>> {
                    override suspend fun emit(value: Option<T>) {
                        // None is emitted as null rather than skipped, so every upstream item
                        // still reaches the collector.
                        collector.emit(value.orNull()) /* when interopping the flow, unwrap the possibly null values to emit */
                    }

                })
    } )
}

/*
  When coming from a coroutines context to an RX context of an Option type, the possibly null value
  should be wrapped as an Option. However, when interopping the Flow, we are given the value as-is,
  and are therefore responsible for checking if the value is null or not and make an Option
  accordingly
 */
fun <T> Flow<T?>.asObservableOption(context: CoroutineContext = Dispatchers.IO) : Observable<Option<T>> {
    // RxJava 2 rejects null items, so each null is wrapped as None instead of being emitted bare.
    return (object : Flow<Option<T>> {
        override suspend fun collect(collector: FlowCollector<Option<T>>) =
                this@asObservableOption.collect { collector.emit(it.toOption()) /* when interopping the flow, wrap the possibly null values to emit */ }
    }).rxAsObservable(context)
}

fun <T : Any> Publisher<T>.asFlow(): Flow<T> = reactiveAsFlow()

fun <T : Any> ObservableSource<T>.asFlow(): Flow<T> = rxAsFlow()

/**
 * Unlike the builders above, collection defaults to the IO dispatcher, not the subscriber's
 * thread.
 */
fun <T : Any> Flow<T>.asObservable(context: CoroutineContext = Dispatchers.IO): Observable<T> = rxAsObservable(context)

suspend inline fun CompletableSource.await() {
    rxAwait()
}

/**
 * Throws NoSuchElementException when the source completes without an item.
 */
suspend inline fun <T> ObservableSource<T>.awaitFirst(): T {
    return rxAwaitFirst()
}

suspend inline fun <T> ObservableSource<T>.awaitFirstOrNull(): T? = rxAwaitFirstOrNull()

/**
 * Awaits for the first value from the given observable or throws an exception if none.
 *
 * @throws NoSuchElementException if the source is empty.
 */
@JvmName("awaitFirstOption")
suspend inline fun <T> ObservableSource<Option<T>>.awaitFirst(): T? = rxAwaitFirst().orNull()

/**
 * Awaits for the first value from the given observable or returns null if the source is empty.
 */
@JvmName("awaitFirstOptionOrNull")
suspend inline fun <T> ObservableSource<Option<T>>.awaitFirstOrNull(): T? = rxAwaitFirstOrNull()?.orNull()

suspend inline fun <T> SingleSource<T>.await(): T = rxAwait()

/**
 * These Option overloads erase to the same JVM signatures as the plain ones, so each needs its own
 * JvmName. A None result comes back as null, the same as an empty source in awaitFirstOrNull.
 */
@JvmName("awaitOption")
suspend inline fun <T> SingleSource<Option<T>>.await(): T? = rxAwait().orNull()
