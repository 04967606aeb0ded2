/*
 * Hands every worker request to the Dagger-built factory, which is only created when the first
 * request arrives.
 */
package com.solveren.service.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.solveren.util.getValue
import dagger.Lazy
import javax.inject.Inject

/**
 * Defers creating the Dagger-backed factory until the first worker is requested.
 */
class LazyWorkerFactory @Inject constructor(
    daggerFactory: Lazy<DaggerWorkerFactory>
) : WorkerFactory() {

    /**
     * Read through the getValue extension on the Lazy, and a Dagger Lazy builds the factory at
     * most once, so every request reuses it.
     */
    private val delegate: WorkerFactory by daggerFactory

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return delegate.createWorker(appContext, workerClassName, workerParameters)
    }
}
