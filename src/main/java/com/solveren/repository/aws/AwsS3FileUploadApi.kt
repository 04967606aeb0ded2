/*
 * Declares a PUT request whose full URL and raw body are supplied on each call.
 */
package com.solveren.repository.aws

import io.reactivex.Completable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsS3FileUploadApi {
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Completable
}
