package com.solveren.bodyscan.tasks

import com.solveren.bodyscan.data.CurrentBodyScanStatus
import com.solveren.curriculum.TrackerData
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus

fun CurrentBodyScanStatus?.mapStatusToRecord(
  summary: BodyScanSummaryData?,
): BodyScanDayTask.Record? {
  // A null status gives a null record, which withRecord then turns into a null tracker.
  val currentStatus = this ?: return null
  // A ready-for-new-scan state carries no scan id, so the task shows StartScan.
  return when (currentStatus) {
    is CurrentBodyScanStatus.BodyScan -> BodyScanDayTask.Loaded(
      bodyScanStatus = currentStatus.status.toTaskStatus(),
      scanCount = currentStatus.scanCount,
      bodyScanId = currentStatus.id,
      summary = summary,
    )
    is CurrentBodyScanStatus.ReadyForNewScan -> BodyScanDayTask.Loaded(
      bodyScanStatus = BodyScanTaskStatus.StartScan,
      scanCount = currentStatus.scanCount,
      summary = summary,
      isPassive = currentStatus.isPassive,
    )
  }
}

/**
 * Returns null rather than the unchanged tracker when there is no record.
 */
internal fun TrackerData.BodyScan.withRecord(record: BodyScanDayTask.Record?): TrackerData? {
  return record?.let { copy(record = it) }
}
