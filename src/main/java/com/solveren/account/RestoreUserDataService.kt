package com.solveren.account

import io.reactivex.Completable

/**
 * This service restores user data.
 */
interface RestoreUserDataService {
    /**
     * Restores user data
     */
    fun restore(): Completable
}
