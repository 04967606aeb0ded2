/*
 * Builds coroutine scopes on a given dispatcher that report uncaught exceptions to analytics,
 * optionally adding a SupervisorJob.
 */
package com.solveren.util.coroutines

import com.solveren.analytics.NoomAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineScopes @Inject constructor(analytics: NoomAnalytics) {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        analytics.recordException(throwable)
    }

    /**
     * With supervisor false, CoroutineScope adds a plain Job, so one failing child cancels the
     * scope and its siblings.
     */
    fun create(dispatcher: CoroutineDispatcher, supervisor: Boolean = true): CoroutineScope =
        CoroutineScope(
            if (supervisor) dispatcher + exceptionHandler + SupervisorJob()
            else dispatcher + exceptionHandler
        )
}
