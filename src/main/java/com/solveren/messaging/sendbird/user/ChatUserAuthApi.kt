/*
 * Retrofit interface with a suspending call that fetches a token for a given access code.
 */
package com.solveren.messaging.sendbird.user

import com.solveren.contracts.android.backend.messaging.authentication.service.GetTokenResponseProto

import retrofit2.http.GET
import retrofit2.http.Path

public interface ChatUserAuthApi {

    /**
     * The access code is substituted into the {access_code} path segment.
     */
    @GET("messaging/v1/users/{access_code}/token")
    public suspend fun fetchToken(
        @Path("access_code") accessCode: String
    ): GetTokenResponseProto
}
