package com.solveren.bodyscan.data

import com.solveren.bodyscan.api.UploadProgress

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch block for uploadBodyScanCapture: emits an empty progress carrying the exception.
 */
internal class UploadErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<UploadProgress>, e: Throwable) {
        // Zero bytes sent out of zero total, with the exception carried alongside.
        collector.emit(UploadProgress(0L, 0L, e))
    }
}
