/*
 * Retrofit interface that PUTs a raw body to a caller-given absolute URL, completing without a
 * value.
 */
package com.solveren.network.aws

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsS3FileUploadApi {
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Completable
}
