/*
 * Base for scopes that run a list of initializers one after another before letting child scopes
 * attach. runInitializer chains them: each initializer's onInitialized callback launches the next
 * index, and running past the end stops the startup trace and completes initializationCompletable.
 * attachChild subscribes to that completable, so children attach only after completion; onDetach
 * disposes those subscriptions and stops every initializer.
 */
package com.solveren.application.scope

import android.content.Context
import androidx.annotation.CallSuper
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.base.name
import com.solveren.perf.PerformanceTrace
import com.solveren.perf.checkAndCreate
import com.solveren.perf.start
import com.solveren.util.coroutines.MainSupervisor
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base InitializationScope that has a common pattern of running initializers as a pre-requisite to running child scopes.
 */
abstract class InitializationScope<T> : Scope<T>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var traceFactory: PerformanceTrace.Factory

    @Inject
    @MainSupervisor
    lateinit var coroutineScope: CoroutineScope

    abstract val initializers: List<Initializer>

    /**
     * Completes at most once; as an RxJava CompletableSubject it replays completion, so children
     * attached after it has finished attach at once.
     */
    private val initializationCompletableSubject = CompletableSubject.create()
    val initializationCompletable: Completable
        get() = initializationCompletableSubject

    private var disposableBag = CompositeDisposable()

    private val scopeName = javaClass.simpleName
    /**
     * s is only evaluated when a trace is active, so breadcrumbs after initialization has
     * completed are skipped without building the string.
     */
    private fun breadcrumb(s: () -> String) {
        ongoingTrace.get()?.breadcrumb(s())
    }

    private val ongoingTrace: AtomicReference<PerformanceTrace?> = AtomicReference(null)

    private fun runInitializer(index: Int) {
        coroutineScope.launch {
            // Example with three initializers: indexes 0, 1 and 2 start in turn, each only after
            // the previous one calls onInitialized, and index 3 completes. An empty list completes
            // on the first launch.
            if (initializers.size > index) {
                val initializer = initializers[index]
                initializer.onStart(object : InitializerListener {
                    override fun onInitialized() {
                        breadcrumb { "initializer(${index}): ${initializer.name}" }
                        runInitializer(index + 1)
                    }
                })
            } else {
                // getAndSet makes the trace stop at most once.
                ongoingTrace.getAndSet(null)?.stop()
                initializationCompletableSubject.onComplete()
            }
        }
    }

    override fun attachChild(scope: Scope<*>) {
        // InitializationScopes should wait until the initializationCompletable is complete before attaching and launching children.
        disposableBag.add(
            initializationCompletable
                .subscribe { super.attachChild(scope) }
        )
    }

    @CallSuper
    override fun onAttach() {
        ongoingTrace.checkAndCreate {
            // scopeName is the runtime subclass name, so for ApplicationScope the trace is named
            // ApplicationScope.init.
            traceFactory.start("$scopeName.init")
        }
        runInitializer(0)
    }

    @CallSuper
    override fun onDetach() {
        // Called on every initializer, including ones never started; clearing the bag then cancels
        // children still waiting to attach.
        initializers.forEach { it.onStop() }
        disposableBag.clear()
        ongoingTrace.set(null)
    }
}
