/*
 * Retrofit interface whose suspending call fetches the success kit for one access code and
 * program, decoded as a proto response.
 */
package com.solveren.successkit.api

import com.solveren.contracts.android.tools.api.GetSuccessKitResponseProto
import retrofit2.http.GET
import retrofit2.http.Path

interface SuccessKitApi {

    @GET("/successKit/v1/users/{accessCode}/programs/{programUuid}")
    suspend fun fetchSuccessKit(
        @Path("accessCode") accessCode: String,
        @Path("programUuid") programUUID: String,
    ): GetSuccessKitResponseProto
}
