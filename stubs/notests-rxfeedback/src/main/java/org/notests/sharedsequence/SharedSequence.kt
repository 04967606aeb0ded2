// Stand-in for SharedSequence (org.notests.sharedsequence), which no registry serves: sequences that
// never fail, deliver on the main thread and are shared among their subscribers.
package org.notests.sharedsequence

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.notests.sharedsequence.api.ErrorReporting

internal val mainScheduler: Scheduler
    get() = AndroidSchedulers.mainThread()

/** A state sequence: it never fails, delivers on the main thread and replays its latest element. */
class Driver<Element> internal constructor(source: Observable<Element>) {
    private val shared: Observable<Element> = source.observeOn(mainScheduler).replay(1).refCount()

    fun asObservable(): Observable<Element> = shared

    fun <Result> map(transform: (Element) -> Result): Driver<Result> =
        Driver(shared.concatMap { e -> guarded { Observable.just(transform(e)) } })

    fun filter(predicate: (Element) -> Boolean): Driver<Element> =
        Driver(shared.concatMap { e -> guarded { if (predicate(e)) Observable.just(e) else Observable.empty() } })

    fun distinctUntilChanged(): Driver<Element> = Driver(shared.distinctUntilChanged())

    companion object
}

/** An event sequence: it never fails, delivers on the main thread and replays nothing. */
class Signal<Element> internal constructor(source: Observable<Element>) {
    private val shared: Observable<Element> = source.observeOn(mainScheduler).share()

    fun asObservable(): Observable<Element> = shared

    fun <Result> map(transform: (Element) -> Result): Signal<Result> =
        Signal(shared.concatMap { e -> guarded { Observable.just(transform(e)) } })

    fun filter(predicate: (Element) -> Boolean): Signal<Element> =
        Signal(shared.concatMap { e -> guarded { if (predicate(e)) Observable.just(e) else Observable.empty() } })

    fun distinctUntilChanged(): Signal<Element> = Signal(shared.distinctUntilChanged())

    companion object
}

/** A function that fails inside a sequence that must not fail is reported, and its element dropped. */
private inline fun <T> guarded(block: () -> Observable<T>): Observable<T> =
    try {
        block()
    } catch (e: Exception) {
        ErrorReporting.report(e)
        Observable.empty()
    }

fun <Element> Driver.Companion.just(element: Element): Driver<Element> = Driver(Observable.just(element))

fun <Element> Driver.Companion.empty(): Driver<Element> = Driver(Observable.empty())

fun <Element> Signal.Companion.just(element: Element): Signal<Element> = Signal(Observable.just(element))

fun <Element> Signal.Companion.empty(): Signal<Element> = Signal(Observable.empty())

fun <Element> Observable<out Element>.asDriver(onErrorDriveWith: Driver<Element>): Driver<Element> =
    Driver(map<Element> { it }.onErrorResumeNext(onErrorDriveWith.asObservable()))

fun <Element> Observable<out Element>.asSignal(onErrorSignalWith: Signal<Element>): Signal<Element> =
    Signal(map<Element> { it }.onErrorResumeNext(onErrorSignalWith.asObservable()))

fun <Element> Observable<out Element>.asSignal(onErrorRecover: (Throwable) -> Signal<Element>): Signal<Element> =
    Signal(map<Element> { it }.onErrorResumeNext { e: Throwable -> onErrorRecover(e).asObservable() })

fun <Element> Driver<Element>.drive(onNext: (Element) -> Unit): Disposable = asObservable().subscribe(onNext)

fun <Element, Result> Signal<Element>.map(transform: (Element) -> Result): Signal<Result> = this.map<Result>(transform)

fun <Element> Signal<Element>.filter(predicate: (Element) -> Boolean): Signal<Element> = this.filter(predicate)

fun <Element> Driver<Element>.distinctUntilChanged(): Driver<Element> = this.distinctUntilChanged()
