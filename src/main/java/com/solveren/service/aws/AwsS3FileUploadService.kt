/*
 * Uploads a local file to S3 in two steps: it asks signedS3UrlApi for a presigned URL for the
 * bucket and path, then sends the file to that URL through s3FileUploadApi, retrying each step
 * with exponential backoff. Any failure is logged to Crashlytics and still reaches the subscriber.
 */
package com.solveren.service.aws

import com.crashlytics.android.Crashlytics
import com.solveren.repository.aws.AwsS3FileUploadApi
import com.solveren.repository.aws.AwsSignedS3UrlApi
import com.solveren.repository.aws.SignedS3UrlRequest
import com.solveren.util.retryWithExponentialBackoff
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

@Singleton
class AwsS3FileUploadService @Inject constructor(
        private val signedS3UrlApi: AwsSignedS3UrlApi,
        private val s3FileUploadApi: AwsS3FileUploadApi
) {
    fun uploadFileAndGetUrl(file: File, contentType: String, bucketName: String, filePath: String): Single<String> {
        val body = RequestBody.create(contentType.toMediaTypeOrNull(), file)

        return signedS3UrlApi.getSignedS3Url(SignedS3UrlRequest(bucketName, filePath))
                .retryWithExponentialBackoff()
                .flatMapCompletable { s3PresignedUrl ->
                    s3FileUploadApi.uploadFile(s3PresignedUrl.signedS3Url, body).retryWithExponentialBackoff()
                }
                .doOnError { error -> Crashlytics.logException(Throwable("S3 uploader failed.", error)) }
                .toSingle { "https://s3.amazonaws.com/$bucketName/$filePath" }
    }
}
