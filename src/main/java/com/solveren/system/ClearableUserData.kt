package com.solveren.system

/**
 * User data clients can implement this interface to provide an opportunity to remove data
 * associated with a user.
 */
interface ClearableUserData {
    /**
     * Suspends so an implementation can finish removing the user's data before returning.
     */
    suspend fun clear()
}
