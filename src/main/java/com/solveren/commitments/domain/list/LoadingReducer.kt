/*
 * Drives the loading phase of the commitments list. Open logs an analytics event and runs one
 * background effect. That effect snapshots share images and past commitment tasks, turns them into
 * CommittedAssignment items and dispatches Loaded. This reducer never changes the Loading state;
 * MyCommitmentsTransitionReducer reacts to Loaded.
 */
package com.solveren.commitments.domain.list

import arrow.core.filterMap
import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.analytics.AnalyticsOwner
import com.solveren.commitments.analytics.owning
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.ResourceProvider
import com.solveren.commitments.commitmentsConfig
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.time.LocalDates
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LoadingReducer @Inject constructor(
  private val repo: CommitmentsRepo,
  private val clock: Clock,
  private val resourceProvider: ResourceProvider,
  private val parameters: Parameters,
  analyticsClient: Analytics
) : Reducer<Loading, LoadingActions>, AnalyticsOwner<Analytics> by owning(analyticsClient) {

  override fun EffectBuilder<LoadingActions>.reduce(
    state: Loading,
    action: LoadingActions
  ): Loading {
    when (action) {
      is LoadingActions.Open -> {
        // Tracking is launched without awaiting a result, so it dispatches no action.
        fireAndForget { analyticsClient.trackMyCommitmentsOpened() }
        single {
          // Each flow is read once with first(), so later image or repository updates do not
          // refresh this list.
          val images = resourceProvider.getShareImages().first()
          // The closed range runs from distantPast up to and including today, so tasks dated after
          // today are excluded.
          val commitmentTasks = repo.commitmentTasks(LocalDates.distantPast..clock.date).first()
          // Keeps only entries whose value is a UserCommitment and drops skipped ones. isThisWeek
          // is true when today falls within the assignment's date range.
          val commitments = commitmentTasks
            .filterMap { it as? UserCommitment }
            .filter { (_, commitment) -> !commitment.isSkipped }
            .map { (assignment, commitment) ->
              CommittedAssignment(
                assignment = assignment,
                commitment = commitment,
                image = images.named(commitment.backgroundImageName),
                isThisWeek = assignment.dateRange.contains(clock.date),
              )
            }
          LoadingActions.Loaded(
            today = clock.date,
            commitments = commitments,
            allowsToggleIncomplete = parameters.commitmentsConfig.toggleIncompleteEnabled
          )
        }
      }
      is LoadingActions.Loaded -> Unit
    }
    // Both branches return the state unchanged.
    return state
  }
}
