/*
 * Reduces the commitment-input content state for each action, returning a new copy of it, and
 * launches analytics or repository calls as effects. Text edits and template picks set the text,
 * the proceed flag and the selected template. Dismissing the modal and pressing back change
 * navigation at once. A skip changes navigation only after its repository call returns, through a
 * PatchState action.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.analytics.AnalyticsOwner
import com.solveren.commitments.analytics.owning
import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class CommitmentInputContentReducer @Inject constructor(
  private val repo: CommitmentsRepo,
  private val clock: Clock,
  analyticsClient: Analytics,
) : Reducer<Content, ContentActions>, AnalyticsOwner<Analytics> by owning(analyticsClient) {

  /**
   * Typed text clears selectedTemplate and allows proceeding only when it is not blank. A pressed
   * template missing from templates gets index -1, which takeIf turns into null.
   */
  override fun EffectBuilder<ContentActions>.reduce(state: Content, action: ContentActions): Content =
    when (action) {
      is ContentActions.PatchState -> action(state)
      is ContentActions.UpdateText ->
        state.copy(
          text = action.input,
          canProceed = action.input.isNotBlank(),
          selectedTemplate = null,
        )
      is ContentActions.TemplatePressed ->
        state.copy(
          text = action.template.text,
          canProceed = true,
          selectedTemplate = state.templates.indexOf(action.template)
            .takeIf { it >= 0 },
        )
      is ContentActions.ModalDismissed ->
        state.also {
          fireAndForget {
            repo.onOneTimeAction(CommitmentModal.Onboarding)
          }
        }.copy(navigating = null)
      // Only records analytics; the state is returned unchanged.
      ContentActions.Proceed ->
        state.also {
          fireAndForget {
            analyticsClient.trackCommitmentInput(state.text, state.selectedCommitment?.name)
          }
        }
      ContentActions.BackPressed ->
        state.also {
          fireAndForget { analyticsClient.trackCommitmentDismissed() }
        }.copy(navigating = ContentNavigation.Exit)
      ContentActions.SkipPressed ->
        state.also {
          fireAndForget { analyticsClient.trackCommitmentSkipped() }
          // Navigation to Exit waits until skipAction has finished.
          single {
            repo.skipAction(clock.zonedDateTime)
            ContentActions.PatchState { it.copy(navigating = ContentNavigation.Exit) }
          }
        }
    }
}
