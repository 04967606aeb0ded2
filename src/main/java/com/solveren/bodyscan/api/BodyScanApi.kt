/*
 * Retrofit interface that PUTs a request body to a full URL given on each call.
 */
package com.solveren.bodyscan.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface BodyScanApi {

    @PUT
    suspend fun uploadScan(
        @Url uploadUrl: String,
        @Body body: RequestBody,
    )
}
