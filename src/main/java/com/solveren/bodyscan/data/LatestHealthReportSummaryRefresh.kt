/*
 * Builds a cold trigger flow, so each collector gets its own single Unit before completion.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LatestHealthReportSummaryRefresh {
  // Emits a single initial signal
  operator fun invoke(): Flow<Unit> {
    return flow {
      emit(Unit)
    }
  }
}
