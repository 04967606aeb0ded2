/*
 * Retrofit POST endpoint whose response body parses into a ReferralCodeJson for the access code.
 */
package com.solveren.together.network

import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralApi {

    @POST("referrals/v1/users/{accessCode}:getOrCreate")
    suspend fun getOrCreateReferralCode(@Path("accessCode") accessCode: String): ReferralCodeJson

}
