package com.solveren.bodyscan.data

import com.solveren.bodyscan.api.UploadProgress
import com.solveren.logger.NoomLogger

/**
 * Scan step for uploadBodyScanCapture: logs a changed total or decreasing bytes sent and keeps the latest progress.
 */
internal class UploadProgressReducer {
    suspend operator fun invoke(acc: UploadProgress, current: UploadProgress): UploadProgress {
        // A changed total is checked first, so a drop that comes with a new total logs only
        // verbose.
        if (current.totalBytes != acc.totalBytes) {
            NoomLogger.v("BodyScanRepo", "Total bytes changed! $acc -> $current")
        } else if (current.bytesSent < acc.bytesSent) {
            NoomLogger.w("BodyScanRepo", "Bytes sent decreased! $acc -> $current")
        }
        // The latest value is always returned. For example, 500/1000 then 300/1000 logs a warning
        // and yields 300/1000.
        return current
    }
}
