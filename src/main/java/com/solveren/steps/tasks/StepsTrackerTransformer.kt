/*
 * Filters a date's tracker list, removing Steps entries when the trackerEnabled parameter is off.
 */
package com.solveren.steps.tasks

import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.parameters.Parameters
import com.solveren.steps.trackerEnabled
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StepsTrackerTransformer @Inject constructor(
  private val parameters: Parameters
) : TrackerRepoTransformer {

  // Drops the steps tracker when it is disabled by parameters.
  override fun transform(forDate: LocalDate, upstream: List<TrackerData>): Flow<List<TrackerData>> =
    flow {
      // The parameter is read when the flow is collected, not when transform is called; every
      // other tracker type always passes through.
      emit(upstream.filter { it !is TrackerData.Steps || parameters.trackerEnabled })
    }
}
