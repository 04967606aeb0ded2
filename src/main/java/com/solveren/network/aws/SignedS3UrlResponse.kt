/*
 * Response body carrying the signed URL that the file is PUT to.
 */
package com.solveren.network.aws

data class SignedS3UrlResponse(val signedS3Url: String)
