/*
 * Lazily builds one shared RecentlyLoggedFoodCache and hands it to coroutine callers. The cache is
 * only offered through a listener callback, so getRecentlyLoggedFoodCache suspends until that
 * callback fires. A lazy Deferred holds the outcome, so the work runs once and every get() waits
 * on the same result.
 */
package com.solveren.foodlogging

import android.content.Context
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.program.experiment.ExperimentService
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Provides a single instance of [RecentlyLoggedFoodCache]
 */
class RecentlyLoggedFoodCacheProvider @Inject constructor(
    @IoSupervisor private val scope: CoroutineScope,
    private val foodEntriesTable: FoodEntriesTable,
    private val experimentService: ExperimentService,
    private val context: Context,
) {

    /**
     * With LAZY start, nothing runs until the first get(). The Deferred keeps its result, so a
     * second get() returns the instance at once without asking again. If the work fails, the
     * Deferred keeps the exception and every await rethrows it.
     */
    private val recentlyLoggedFoodCacheJob: Deferred<RecentlyLoggedFoodCache> = scope.async(
        start = CoroutineStart.LAZY
    ) {
        getRecentlyLoggedFoodCache(context)
    }

    suspend fun get(): RecentlyLoggedFoodCache {
        return recentlyLoggedFoodCacheJob.await()
    }

    private suspend fun getRecentlyLoggedFoodCache(context: Context): RecentlyLoggedFoodCache {

        // Suspends until onAvailable resumes the continuation. The request runs in its own
        // coroutine in the same scope, not in the waiting one.
        return suspendCancellableCoroutine { continuation ->
            scope.launch {
                RecentlyLoggedFoodCache.requestInstance(
                    context, foodEntriesTable, experimentService,
                    object : RecentlyLoggedFoodCache.FoodCacheAvailableListener {
                        override fun onAvailable(instance: RecentlyLoggedFoodCache) {
                            // The instance passed here becomes the return value of
                            // getRecentlyLoggedFoodCache.
                            continuation.resume(instance)
                        }
                    }
                )
            }
        }
    }
}
