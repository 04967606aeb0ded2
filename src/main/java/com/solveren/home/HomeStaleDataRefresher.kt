package com.solveren.home

import io.reactivex.Single

/**
 * Refreshes Home data that may have become stale.
 */
interface HomeStaleDataRefresher {
    /**
     * Emits once when the refresh finishes; an error signals a failed refresh.
     */
    fun refresh(): Single<Unit>
}
