/*
 * Retrofit service that puts the access code in the URL path and parses the reply as token JSON.
 */
package com.solveren.iterable.data

import retrofit2.http.GET
import retrofit2.http.Path

interface NoomIterableApi {
    @GET("iterableJwt/v1/{accessCode}/getToken")
    suspend fun getIterableJwt(@Path("accessCode") accessCode: String): IterableJwtTokenJson
}
