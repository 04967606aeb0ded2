/*
 * Adds one day's commitment entries to the upstream tracker list when the commitments parameter is
 * enabled. transform reads the flag on each call. When it is off, it emits upstream unchanged.
 * When it is on, it maps the repo's task flow for the single-day range, drops commitments started
 * after the date, and appends the converted rest after upstream.
 */
package com.solveren.repository.commitments

import com.solveren.commitments.CommitmentParams
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.data.UserCommitment
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.parameters.Parameters
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CommitmentsTrackerTransformer @Inject constructor(
  private val commitmentsProvider: Provider<CommitmentsRepo>,
  private val parameters: Parameters,
) : TrackerRepoTransformer {
  override val order: Int = 0

  /**
   * Each access calls the Provider, so the repo is only fetched on the enabled branch.
   */
  private val commitmentsRepo
    get() = commitmentsProvider.get()

  override fun transform(
    forDate: LocalDate,
    upstream: List<TrackerData>
  ): Flow<List<TrackerData>> {
    return when (parameters.get(CommitmentParams.ENABLED)) {
      false -> flowOf(upstream)
      true -> commitmentsRepo.commitmentTasks(forDate..forDate)
          .map { tasks ->
            upstream.plus(tasks.filter { (_, userCommitment) ->
              filteredByStartedDate(userCommitment, forDate)
            }.toTrackerData(forDate))
          }
    }
  }

  /**
   * A null commitment or a null dateStarted passes; otherwise only commitments started on or before
   * forDate are kept.
   */
  internal fun filteredByStartedDate(
    commitment: UserCommitment?,
    forDate: LocalDate
  ) = commitment?.dateStarted?.let { !it.isAfter(forDate) } ?: true
}
