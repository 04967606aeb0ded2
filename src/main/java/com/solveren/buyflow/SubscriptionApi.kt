/*
 * Declares the Retrofit endpoint that searches a user's subscriptions, passing the access code as
 * a query parameter.
 */
package com.solveren.buyflow

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SubscriptionApi {

    @GET("billing/v2/subscriptions:search")
    suspend fun getUsersSubscriptions(
        @Query("accessCode") accessCode: String
    ): Response<List<Subscription>>
}
