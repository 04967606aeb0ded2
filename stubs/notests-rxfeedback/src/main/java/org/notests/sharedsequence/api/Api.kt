// Stand-in for SharedSequence (org.notests.sharedsequence), which no registry serves: sequences that
// never fail, deliver on the main thread and are shared among their subscribers.
package org.notests.sharedsequence.api

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Failures inside sequences that must not fail: a caller decides what to do with them. */
object ErrorReporting {
    private val failures = PublishSubject.create<Throwable>()

    fun exceptions(): Observable<Throwable> = failures

    internal fun report(cause: Throwable) {
        failures.onNext(IllegalStateException("A shared sequence failed", cause))
    }
}

/** Runs action once the subscriber is attached upstream, so nothing that follows it is missed. */
fun <T : Any> Observable<T>.doOnSubscribed(action: () -> Unit): Observable<T> =
    Observable.create { emitter ->
        emitter.setDisposable(subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete))
        action()
    }
