/*
 * Suspending source of the Iterable JWT token as a domain model.
 */
package com.solveren.iterable.data

import com.solveren.iterable.model.IterableJwtToken

interface IterableRepo {
    suspend fun getIterableJwtToken(): IterableJwtToken
}
