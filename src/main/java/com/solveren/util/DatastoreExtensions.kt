/*
 * Bridges the blocking action and assignment stores to RxJava by deferring each query or write
 * until subscription. Queries are narrowed with the reified type argument through `byType`.
 * Results come back as a `Maybe`, and writes come back as a `Completable`. Exceptions thrown
 * inside the create or callable blocks reach subscribers as errors.
 */
package com.solveren.util

import com.solveren.android.datastore.ActionStore
import com.solveren.android.datastore.AssignmentStore
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment

import io.reactivex.Completable
import io.reactivex.Maybe

// Rx wrappers around the action and assignment stores.

inline fun <reified T : Action> RxActionStoreQuery.fetchAll(): Maybe<List<T>> = Maybe.create { emitter ->
  val actions: List<T> = query.byType(T::class.java).fetchAll()
  // An empty result still emits success with an empty list, so this `Maybe` never completes empty.
  emitter.onSuccess(actions)
}

inline fun <reified T : Action> RxActionStoreQuery.fetchOne(): Maybe<T> = Maybe.create { emitter ->
  val action: T? = query.byType(T::class.java).fetchOne()
  // A null result completes without a value, letting callers use empty-handling operators instead
  // of null checks.
  if (action != null) emitter.onSuccess(action) else emitter.onComplete()
}

/** Wraps this store for Rx use. */
inline val ActionStore.rx: RxActionStore
    get() = RxActionStore(this)

fun RxActionStore.store(action: Action): Completable = Completable.fromCallable { actionStore.store(action) }

// AssignmentStore Extensions...

inline fun <reified T : Assignment<*>> RxAssignmentStoreQuery.fetchAll(): Maybe<List<T>> = Maybe.create { emitter ->
  val assignments: List<T> = query.byType(T::class.java).fetchAll()
  emitter.onSuccess(assignments)
}

inline fun <reified T : Assignment<*>> RxAssignmentStoreQuery.fetchOne(): Maybe<T> = Maybe.create { emitter ->
  val assignment: T? = query.byType(T::class.java).fetchOne()
  if (assignment != null) emitter.onSuccess(assignment) else emitter.onComplete()
}

/** Wraps this query for Rx use. */
inline val ActionStore.Query.rx: RxActionStoreQuery
    get() = RxActionStoreQuery(this)

inline fun RxAssignmentStore.store(assignment: Assignment<*>): Completable = Completable.fromCallable {
  // The store call runs anew on each subscription, and its return value is discarded.
  assignmentStore.store(assignment)
}

/** Wraps this store for Rx use. */
inline val AssignmentStore.rx: RxAssignmentStore
    get() = RxAssignmentStore(this)

/** Wraps this query for Rx use. */
inline val AssignmentStore.Query.rx: RxAssignmentStoreQuery
    get() = RxAssignmentStoreQuery(this)
