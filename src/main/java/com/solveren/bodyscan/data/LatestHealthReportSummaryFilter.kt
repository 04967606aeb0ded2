package com.solveren.bodyscan.data

import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LatestHealthReportSummaryFilter(
  private val localRefresh: MutableSharedFlow<Unit>,
) {
  suspend operator fun invoke(
    result: Result<List<BodyScanItem>>,
    deletedIds: List<UUID>,
  ): Result<BodyScanItem?> {
    // Failures pass through untouched; an empty list gives a null report, and no refresh is
    // requested.
    return result.map { scans ->
      val report = scans.firstOrNull()
      // Ask for a refresh when the latest scan is among the pending deletes
      if (report != null && deletedIds.contains(report.scanUuid)) {
        localRefresh.emit(Unit)
      }
      report
    }
  }
}
