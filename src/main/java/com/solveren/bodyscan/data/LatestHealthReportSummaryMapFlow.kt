/*
 * On every change signal, fetches a one-item summary page, including unsuccessful scans, and emits
 * its scans as a Result.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal class LatestHealthReportSummaryMapFlow(
  private val repo: BodyScanRepoImpl,
) {
  operator fun invoke(
    hasChanged: Flow<Unit>,
  ): Flow<Result<List<BodyScanItem>>> {
    // Each incoming Unit triggers exactly one fetch and one emission.
    return hasChanged.transform { _ ->
      val direct = repo.getHealthReportSummaryList(
        limit = 1,
        onlySuccessful = false,
      ).map { page ->
        page.scans
      }
      emit(direct)
    }
  }
}
