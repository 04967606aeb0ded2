/*
 * Request body naming the bucket and the file path for a signed URL.
 */
package com.solveren.repository.aws

data class SignedS3UrlRequest(
    val bucketName: String,
    val filePath: String
)
