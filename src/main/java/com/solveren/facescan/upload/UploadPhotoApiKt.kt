/*
 * Lets callers upload raw image bytes as a JPEG body and get back only whether the server answered
 * successfully.
 */
package com.solveren.facescan.upload

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun UploadPhotoApi.upload(uploadUrl: String, headers: Map<String, String>, image: ByteArray): Boolean {

    val mediaType = "image/jpeg".toMediaTypeOrNull()
    val body = image.toRequestBody(mediaType)

    // A non-2xx status gives false, but network errors are thrown by the suspend call rather than
    // returned as false.
    return this.uploadPhoto(uploadUrl, headers, body).isSuccessful
}
