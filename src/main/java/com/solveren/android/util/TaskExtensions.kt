/*
 * Wraps Play Services Tasks as RxJava Singles, attaching success and failure listeners when
 * subscribed.
 */
package com.solveren.android.util

import com.google.android.gms.tasks.Task
import io.reactivex.Single

fun <T : Any> Task<T>.asSingle(): Single<T> = Single.create { emitter ->
    addOnSuccessListener(emitter::onSuccess)
    addOnFailureListener { emitter.tryOnError(it) }
}

/**
 * Both overloads erase to asSingle(Task) on the JVM, so this one needs its own name.
 */
@JvmName("asSingleUnit")
fun Task<Void>.asSingle(): Single<Unit> = Single.create { emitter ->
    addOnSuccessListener { emitter.onSuccess(Unit) }
    addOnFailureListener { emitter.tryOnError(it) }
}
