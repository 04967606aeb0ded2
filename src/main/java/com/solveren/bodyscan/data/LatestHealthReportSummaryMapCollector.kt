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
        // Unprocessed scans are included, so only successful ones are not required.
        onlySuccessful = false,
      ).map { page ->
        page.scans
      }
    }
  }
}
