/*
 * Builds WorkManager workers through Dagger: the worker class name is loaded by reflection and
 * matched against a multibound map of class-to-provider entries, and the matched provider's
 * factory creates the worker. Any miss returns null, which lets WorkManager fall back to its
 * default creation.
 */
package com.solveren.service.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.solveren.android.worker.ChildWorkerFactory
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * For automatically injectable [ListenableWorker]s.
 */
@Singleton
class DaggerWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParams: WorkerParameters
    ): ListenableWorker? {
        val workerClass = classForNameOrNull(workerClassName) ?: return null
        // Takes the first entry whose key is the named class or a subtype of it, so map iteration
        // order decides which one wins when several match.
        val providerEntry = workerFactories.entries.firstOrNull { entry ->
            workerClass.isAssignableFrom(entry.key)
        } ?: return null
        val childWorkerFactory = providerEntry.value.get()
        return childWorkerFactory.create(appContext, workerParams)
    }
}

/** Loads the named class, or gives null when no such class exists. */
private fun classForNameOrNull(className: String): Class<*>? =
    try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        null
    }
