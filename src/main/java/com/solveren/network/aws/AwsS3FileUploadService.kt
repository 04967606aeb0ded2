/*
 * Uploads a local file to S3 by fetching a signed URL for the bucket and path, then PUTting the
 * file to it, and only after both succeed emits the file's address. A failure in either step is
 * logged, then passed on to the subscriber.
 */
package com.solveren.network.aws

import com.solveren.coroutines.withRetry
import com.solveren.logger.NoomLogger
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class AwsS3FileUploadService @Inject constructor(
  private val signedS3UrlApi: AwsSignedS3UrlApi,
  private val s3FileUploadApi: AwsS3FileUploadApi
) {

  /**
   * The emitted address is built from bucketName and filePath alone; the signed URL is used only
   * for the PUT.
   */
  fun uploadFileAndGetUrl(
    file: File,
    contentType: String,
    bucketName: String,
    filePath: String
  ): Single<String> {
    val requestBody: RequestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
    return signedS3UrlApi.getSignedS3Url(SignedS3UrlRequest(bucketName, filePath))
      .withRetry()
      .flatMapCompletable {
        s3FileUploadApi.uploadFile(
          url = it.signedS3Url,
          body = requestBody
        ).withRetry()
      }
      .doOnError { NoomLogger.log(Exception("S3 uploader failed.", it)) }
      .toSingle {
        "https://s3.amazonaws.com/$bucketName/$filePath"
      }
  }
}
