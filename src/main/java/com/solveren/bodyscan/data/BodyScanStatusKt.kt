/*
 * Groups BodyScanStatus values into ready, failed and processing, where processing is anything
 * neither ready nor failed, so AwaitingSubmission and Unknown count as processing.
 */
@file:JvmName("BodyScanStatusKt")

package com.solveren.bodyscan.data

private val SuccessStates = arrayOf(
    BodyScanStatus.ReportReady,
    BodyScanStatus.ReportViewed,
)

fun BodyScanStatus.isProcessing(): Boolean {
    return !isFailed() && !isReady()
}

fun BodyScanStatus.isFailed(): Boolean {
    return this == BodyScanStatus.ProcessingFailed
}

fun BodyScanStatus.isReady(): Boolean {
    return SuccessStates.contains(this)
}
