/*
 * Response body of getSignedS3Url, holding the returned signed URL string.
 */
package com.solveren.repository.aws

data class SignedS3UrlResponse(
    val signedS3Url: String
)
