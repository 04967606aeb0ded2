/*
 * Retrofit suspend endpoints that list the members under an access code and delete one member by
 * numeric id.
 */
package com.solveren.together.network

import com.solveren.contracts.android.backend.noom_together_members.service.GetMembersResponseProto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface NoomTogetherMembersApi {

    @GET("noomTogether/v1/users/{accessCode}/members")
    suspend fun getNoomTogetherMembers(@Path("accessCode") accessCode: String): GetMembersResponseProto

    /**
     * Returns Unit, so a completed call is the only sign of success.
     */
    @DELETE("noomTogether/v1/users/{accessCode}/members/{memberId}")
    suspend fun removeNoomTogetherMember(@Path("accessCode") accessCode: String, @Path("memberId") memberId: Int)

}
