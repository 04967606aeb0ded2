/*
 * Retrofit endpoint fetching an invitation URL for an access code; the leading slash makes the
 * path start at the host root.
 */
package com.solveren.repository.reputation

import com.solveren.model.reputation.TrustPilotInvitationUrlResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

internal interface TrustPilotApi {

    @GET("/trustpilot/invitation/{accessCode}")
    fun getUniqueUrl(@Path("accessCode") accessCode: String): Single<TrustPilotInvitationUrlResponse>
}
