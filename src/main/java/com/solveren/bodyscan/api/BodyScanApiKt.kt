package com.solveren.bodyscan.api

import com.solveren.network.http.OnProgressListener
import com.solveren.network.http.withProgress
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads [file] as a zip to [uploadUrl], reporting progress through [onProgress].
 */
suspend fun BodyScanApi.uploadScan(
    uploadUrl: String,
    file: File,
    onProgress: (bytesSent: Long, totalBytes: Long) -> Unit = { _, _ -> }
) {
    // The body is streamed from disk as a zip. Progress fires as bytes are written.
    val mediaType = "application/zip".toMediaType()
    // Inside the listener, onProgress names the listener's own method, so the callback is held
    // in a local first.
    val report = onProgress
    val fileUpload = file.asRequestBody(mediaType)
        .withProgress(object : OnProgressListener {
            override fun onProgress(bytesSent: Long, totalBytes: Long) = report(bytesSent, totalBytes)
        })
    uploadScan(uploadUrl, fileUpload)
    // This is reached only if the upload did not throw, and it only schedules deletion for JVM
    // exit.
    file.deleteOnExit()
}
