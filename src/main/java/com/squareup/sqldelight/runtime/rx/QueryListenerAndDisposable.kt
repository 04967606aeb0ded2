/*
 * Connects a sqldelight query listener to an RxJava emitter: each change in the results emits the
 * query, and the inherited AtomicBoolean records disposal.
 */
package com.squareup.sqldelight.runtime.rx

import com.squareup.sqldelight.Query
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

private class QueryListenerAndDisposable<T : Any>(
	private val emitter: ObservableEmitter<Query<T>>,
	query: Query<out T>
) : AtomicBoolean(), Query.Listener, Disposable {

	private val query = query as Query<T>

	override fun queryResultsChanged() {
		emitter.onNext(query)
	}

	override fun dispose() {
		// compareAndSet makes sure the listener is removed at most once, even when dispose is
		// called concurrently.
		if (compareAndSet(false, true)) {
			query.removeListener(this)
		}
	}

	override fun isDisposed(): Boolean {
		return get()
	}
}
