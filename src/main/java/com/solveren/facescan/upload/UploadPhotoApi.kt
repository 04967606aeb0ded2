/*
 * Declares a Retrofit PUT whose target is the full URL passed on each call, with caller-chosen
 * headers and a raw request body.
 */
package com.solveren.facescan.upload

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadPhotoApi {
    @PUT
    suspend fun uploadPhoto(
        @Url uploadUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<Unit>
}
