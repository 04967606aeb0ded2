/*
 * Request body naming the bucket and object path to sign.
 */
package com.solveren.network.aws

data class SignedS3UrlRequest(val bucketName: String, val filePath: String)
