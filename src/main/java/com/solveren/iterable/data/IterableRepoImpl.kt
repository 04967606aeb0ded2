/*
 * Fetches the token by putting the stored access code into the HTTP call, then maps the JSON to
 * the domain model.
 */
package com.solveren.iterable.data

import com.solveren.account.AccessCodeRepo
import com.solveren.iterable.model.IterableJwtToken
import javax.inject.Inject

class IterableRepoImpl @Inject constructor(
    private val iterableApi: NoomIterableApi,
    private val accessCodeRepo: AccessCodeRepo
) : IterableRepo {

    override suspend fun getIterableJwtToken(): IterableJwtToken {
        // A missing access code throws IllegalArgumentException before any request is made.
        val accessCode =
            requireNotNull(accessCodeRepo.accessCode()) { "Access code should be available." }
        return iterableApi.getIterableJwt(accessCode.value).toDomain()
    }
}
