package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LatestHealthReportSummaryMapCollector<T>(
  private val repo: BodyScanRepoImpl,
) {
  operator fun invoke(
    hasChanged: Flow<Unit>,
  ): Flow<Result<List<BodyScanItem>>> {
    // Each change signal triggers one fetch of only the newest summary, unprocessed scans
    // included.
    return hasChanged.map { _ ->
      repo.getHealthReportSummaryList(
        limit = 1,
        includeUnprocessed = true,
      ).map { page ->
        page.scans
      }
    }
  }
}
