/*
 * Snapshot of an upload's progress, with an optional error.
 */
package com.solveren.bodyscan.api

data class UploadProgress constructor(
    val bytesSent: Long,
    val totalBytes: Long,
    val error: Throwable? = null
) {
    /**
     * With zero total bytes and nothing sent, this counts as complete, so progress is 1 rather
     * than a division by zero.
     */
    val isComplete: Boolean = bytesSent >= 0 && bytesSent >= totalBytes

    val progress: Float by lazy {
        if (isComplete) 1f else (bytesSent.toFloat() / totalBytes.toFloat())
    }
}
