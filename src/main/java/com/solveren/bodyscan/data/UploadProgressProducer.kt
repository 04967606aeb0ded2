package com.solveren.bodyscan.data

import com.solveren.bodyscan.api.UploadProgress
import com.solveren.bodyscan.api.uploadScan

import java.io.File
import java.net.URL

import kotlinx.coroutines.channels.ProducerScope

/**
 * Producer block for uploadBodyScanCapture: uploads the capture file, sends progress updates,
 * then a final progress with all bytes sent.
 */
internal class UploadProgressProducer(
    private val captureFile: File,
    private val repo: BodyScanRepoImpl,
    private val uploadUrl: URL,
) {
    suspend operator fun invoke(scope: ProducerScope<UploadProgress>) {
        val totalBytes = captureFile.length()
        // trySend never suspends, so an update is dropped when the channel is full rather than
        // blocking the upload callback.
        repo.api.uploadScan(uploadUrl.toString(), captureFile) { bytesSent, total ->
            scope.trySend(UploadProgress(bytesSent, total))
        }
        // Suspending send delivers the final totalBytes/totalBytes update even if earlier updates
        // were dropped.
        scope.send(UploadProgress(totalBytes, totalBytes))
    }
}
