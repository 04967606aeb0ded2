package com.solveren.programdelivery

import io.reactivex.Single

/**
 * Both methods emit Unit, signalling only completion or failure.
 */
interface GenerationScheduler {
    /**
     * Schedule generation if needed
     */
    fun scheduleIfNeeded(): Single<Unit>

    /**
     * Cancel scheduled generation
     */
    fun cancel(): Single<Unit>
}
