/*
 * Looks up the access code, then calls the subscription API with it. A missing code or an
 * unsuccessful response throws IllegalStateException.
 */
package com.solveren.buyflow

import com.solveren.account.AccessCodeRepo
import javax.inject.Inject

class SubscriptionRepoImpl @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val accessCodeRepo: AccessCodeRepo
): SubscriptionRepo {

    override suspend fun getSubscriptions(): List<Subscription>? {
        val accessCode = accessCodeRepo.accessCode() ?: error("Access code is not available")
        val response = subscriptionApi.getUsersSubscriptions(accessCode.value)
        if (!response.isSuccessful) {
            error("Error fetching subscriptions: ${response.message()}")
        }
        // A successful response without a body returns null.
        return response.body()
    }
}
