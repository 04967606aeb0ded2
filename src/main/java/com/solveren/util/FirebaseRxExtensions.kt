package com.solveren.util

import com.google.android.gms.tasks.Task

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.jvm.JvmName

/** Converts a Firebase Task<*> to a Rx Completable */
fun <T> Task<T>.asCompletable(): Completable {
  // Each subscription adds new listeners, and they run on the main thread by default.
  return Completable.create { emitter ->
    addOnSuccessListener { emitter.onComplete() }
    addOnFailureListener { emitter.onErrorIfNotDisposed(it) }
  }
}

/** Converts a Firebase Task<*> to a Rx Single */
fun <T> Task<T>.asSingle(): Single<T> {
  return Single.create { emitter ->
    addOnSuccessListener { emitter.onSuccess(it!!) }
    addOnFailureListener { emitter.onErrorIfNotDisposed(it) }
  }
}

/** Converts a Firebase Void Task to a Rx Single emitting Unit */
@JvmName("asSingleUnit")
fun Task<Void>.asSingle(): Single<Unit> {
  return Single.create { emitter ->
    addOnSuccessListener { emitter.onSuccess(Unit) }
    addOnFailureListener { emitter.onErrorIfNotDisposed(it) }
  }
}
