/*
 * Drives the tapering screen as a state machine: reduce takes the current state and an action and
 * returns the next state, while work passed to single runs as an effect whose returned action is
 * fed back into reduce. ShowIntroduction opens the screen in ShowingTapering; every other action
 * is valid only in that state. Confirming starts enrollment in an effect, which reports back as
 * EnrollmentFailed or EnrollmentSuccessful. Leaving the screen is expressed through
 * navigationIntent, not through direct calls.
 */
package com.solveren.tapering.reducer

import com.solveren.parameters.Parameters
import com.solveren.programprogress.api.data.SwapBehaviors
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.selectmodule.SelectModuleRepo
import com.solveren.tapering.analytics.TaperingAnalytics
import com.solveren.tapering.provider.TaperingItemsProvider
import com.solveren.tapering.reducer.state.Back
import com.solveren.tapering.reducer.state.CancelTapering
import com.solveren.tapering.reducer.state.CloseIntroduction
import com.solveren.tapering.reducer.state.ConfirmTapering
import com.solveren.tapering.reducer.state.DismissError
import com.solveren.tapering.reducer.state.EnableTapering
import com.solveren.tapering.reducer.state.EnrollmentFailed
import com.solveren.tapering.reducer.state.EnrollmentSuccessful
import com.solveren.tapering.reducer.state.Finishing
import com.solveren.tapering.reducer.state.Home
import com.solveren.tapering.reducer.state.ShowIntroduction
import com.solveren.tapering.reducer.state.ShowQuestion
import com.solveren.tapering.reducer.state.ShowingTapering
import com.solveren.tapering.reducer.state.TaperingAction
import com.solveren.tapering.reducer.state.TaperingState
import com.solveren.tapering.reducer.state.TaperingSupportItem
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class TaperingReducer @Inject constructor(
  private val selectModuleRepo: SelectModuleRepo,
  private val taperingAnalytics: TaperingAnalytics,
  private val taperingItemsProvider: TaperingItemsProvider,
  private val parameters: Parameters,
  private val programProgressModuleRepo: ProgramProgressModuleRepo
) : Reducer<TaperingState, TaperingAction> {

  /**
   * The provider is called once, on first access, and later states reuse the same list.
   */
  private val items: List<TaperingSupportItem> by lazy { taperingItemsProvider.buildSupportItems() }

  override fun EffectBuilder<TaperingAction>.reduce(
    state: TaperingState,
    action: TaperingAction
  ) = when (action) {
    is ShowIntroduction -> {
      taperingAnalytics.logTaperingScreenViewed()
      // Starts from a new ShowingTapering whatever the previous state was, so reopening the
      // introduction clears earlier flags.
      ShowingTapering(items = items)
    }
    Back,
    CloseIntroduction,
    EnableTapering,
    ShowQuestion,
    CancelTapering,
    ConfirmTapering,
    is EnrollmentFailed,
    DismissError,
    EnrollmentSuccessful -> transitionWhenShowingTapering(
      state = state,
      action = action
    )
  }

  private fun EffectBuilder<TaperingAction>.enrollIntoTapering() = single {
    val moduleId = parameters.getTaperingModuleId() ?: ""

    val result = selectModuleRepo.enrollModule(
      id = moduleId,
      swapBehavior = SwapBehaviors.RESTART
    )

    when {
      // A success carrying false is also treated as a failure, so both paths report the same
      // module id.
      result.isFailure -> EnrollmentFailed(moduleId)
      result.getOrThrow().not() -> EnrollmentFailed(moduleId)
      else -> {
        // Progress is refreshed before EnrollmentSuccessful is returned, so it is up to date by
        // the time the Home navigation is handled.
        programProgressModuleRepo.refresh()

        EnrollmentSuccessful
      }
    }
  }

  // Keeps the current state and fails from inside an effect instead.
  private fun EffectBuilder<TaperingAction>.illegalStateTransition(
    state: TaperingState,
    action: TaperingAction
  ) = state.also {
    single {
      throw IllegalStateException("No transition defined for $state and $action")
    }
  }

  private fun EffectBuilder<TaperingAction>.transitionWhenShowingTapering(
    state: TaperingState,
    action: TaperingAction
  ): TaperingState = if (state !is ShowingTapering) {
    // Any state other than ShowingTapering, whatever the action, goes through this path.
    illegalStateTransition(state, action)
  } else when (action) {
    is ShowIntroduction -> state
    is Back -> if (state.showingBottomSheetContent)
      state.copy(showingBottomSheetContent = false)
    else
      state.copy(navigationIntent = Finishing)
    is CloseIntroduction -> {
      taperingAnalytics.logCloseTaperingSelected()
      state.copy(navigationIntent = Finishing)
    }
    is EnableTapering -> {
      // The state stays unchanged for now; the logging runs in the effect, and the ShowQuestion it
      // returns then opens the bottom sheet.
      single {
        taperingAnalytics.logEnabledTaperingSelected()
        ShowQuestion
      }
      state
    }
    is ShowQuestion -> {
      taperingAnalytics.logTaperingQuestionViewed()
      state.copy(
        showingBottomSheetContent = true
      )
    }
    is CancelTapering -> {
      taperingAnalytics.logNotNowSelected()
      // Rebuilds the state from the items alone, so all other fields go back to their constructor
      // defaults.
      ShowingTapering(items = items)
    }
    is ConfirmTapering -> {
      taperingAnalytics.logConfirmTaperingSelected()
      // The effect is queued before the new state is returned, and isEnrolling stays true until
      // one of the enrollment actions arrives.
      enrollIntoTapering()
      state.copy(isEnrolling = true)
    }
    is EnrollmentFailed -> {
      taperingAnalytics.logTaperingEnrollmentFailed(action.moduleId)
      state.copy(isEnrolling = false, showingError = true)
    }
    is DismissError -> state.copy(showingError = false)
    is EnrollmentSuccessful -> {
      // Clears every transient flag along with setting Home, so nothing from the sheet or an error
      // carries over.
      state.copy(
        showingBottomSheetContent = false,
        isEnrolling = false,
        showingError = false,
        navigationIntent = Home
      )
    }
  }
}
