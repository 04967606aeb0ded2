/*
 * POSTs a bucket and path to the backend, emitting one signed-URL response.
 */
package com.solveren.network.aws

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AwsSignedS3UrlApi {
    @POST("aws/signedS3Url")
    fun getSignedS3Url(@Body body: SignedS3UrlRequest): Single<SignedS3UrlResponse>
}
