/*
 * POSTs a bucket name and file path to aws/signedS3Url and emits one parsed response.
 */
package com.solveren.repository.aws

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface AwsSignedS3UrlApi {
    @POST("aws/signedS3Url")
    fun getSignedS3Url(@Body body: SignedS3UrlRequest): Single<SignedS3UrlResponse>
}
