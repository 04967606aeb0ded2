/*
 * Translates each backend scan status into the task status shown on the tracker, grouping several
 * backend states into one.
 */
package com.solveren.bodyscan.tasks

import com.solveren.bodyscan.data.BodyScanStatus
import com.solveren.usertasks.BodyScanTaskStatus

fun BodyScanStatus.toTaskStatus(): BodyScanTaskStatus = when (this) {
  // A scan awaiting submission already shows as Processing, the same as the started and completed
  // stages.
  BodyScanStatus.AwaitingSubmission -> BodyScanTaskStatus.Processing

  BodyScanStatus.ProcessingStarted,
  BodyScanStatus.ProcessingCompleted,
  -> BodyScanTaskStatus.Processing

  BodyScanStatus.ReportReady -> BodyScanTaskStatus.HealthReportGenerated

  BodyScanStatus.ReportViewed -> BodyScanTaskStatus.HealthReportCompleted

  BodyScanStatus.ProcessingFailed,
  BodyScanStatus.Unknown,
  -> BodyScanTaskStatus.Failed
}
