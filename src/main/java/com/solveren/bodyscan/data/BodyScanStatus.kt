/*
 * Lifecycle states of one body scan, from awaiting submission to a viewed report.
 */
package com.solveren.bodyscan.data

enum class BodyScanStatus {
    AwaitingSubmission,
    ProcessingCompleted,
    ProcessingFailed,
    ProcessingStarted,
    ReportReady,
    ReportViewed,
    Unknown,
}
