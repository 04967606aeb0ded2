/*
 * Reduces actions for the completed-activity screen into a new Completed state and registers side
 * effects on the EffectBuilder. LoadFeedback subscribes to the repository's feedback for the
 * selected activity and maps each emission to FeedbackUpdated, the only action that changes state.
 * GiveFeedback writes to the repository in the background and returns the state unchanged, so the
 * stored feedback changes only when a FeedbackUpdated action arrives.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.repo.ToolActivityFeedbackRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class CompletedReducer @Inject constructor(
  private val feedbackRepo: ToolActivityFeedbackRepo,
  private val analytics: ActivitiesAnalytics
) : Reducer<Completed, CompletedActions> {
  override fun EffectBuilder<CompletedActions>.reduce(
    state: Completed,
    action: CompletedActions
  ): Completed = when (action) {
      // Both actions leave the state as it is, and this reducer starts no effect for them.
      CompletedActions.Skip, CompletedActions.GoToLogMood -> state
      CompletedActions.LoadFeedback -> {
        subscribe {
          state.selectedActivity
            .let { feedbackRepo.feedback(it) }
            .map { CompletedActions.FeedbackUpdated(it) }
        }
        state
      }
      is CompletedActions.FeedbackUpdated -> {
        state.copy(feedback = action.feedback)
      }
      is CompletedActions.GiveFeedback -> {
        fireAndForget {
          // Choosing the already selected feedback again clears it
          if (state.feedback == action.feedback) {
            feedbackRepo.removeFeedback(state.selectedActivity)
          } else {
            feedbackRepo.giveFeedback(action.feedback, state.selectedActivity)
            // Only new or changed ratings are tracked; clearing a rating sends no analytics event.
            analytics.trackActivityRated(
              action.feedback,
              state.selectedActivity.id.toolId,
              state.selectedActivity
            )
          }
        }
        state
      }
    }
}
