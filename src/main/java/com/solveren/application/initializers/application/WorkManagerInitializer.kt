/*
 * Starts WorkManager by hand with a configuration whose worker factory is the injected delegating
 * factory, after adding the lazy factory into that delegate.
 */
package com.solveren.application.initializers.application

import android.content.Context

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager

import com.solveren.service.worker.LazyWorkerFactory

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Initializes [WorkManager] with a [Configuration] that uses a [LazyWorkerFactory] for
 * constructing workers.
 */
@Singleton
class WorkManagerInitializer @Inject constructor(
    private val appContext: Context,
    private val delegateFactory: DelegatingWorkerFactory,
    private val lazyFactory: LazyWorkerFactory,
) {
    fun initialize() {
        val configuration = Configuration.Builder()
            .setWorkerFactory(delegateFactory)
            .build()
        // Adding after build() still takes effect, because the configuration holds this same
        // delegateFactory object, which consults its added factories when creating workers.
        delegateFactory.addFactory(lazyFactory)
        WorkManager.initialize(appContext, configuration)
    }
}
