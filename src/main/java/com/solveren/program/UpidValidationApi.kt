/*
 * Retrofit endpoint that sends the UPID as a path segment and emits one validation response.
 */
package com.solveren.program

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UpidValidationApi {
    @GET("programs/upid/validate/{upid}")
    fun validateUpid(
        @Path("upid") upid: String
    ): Single<UpidValidationResponse>
}
