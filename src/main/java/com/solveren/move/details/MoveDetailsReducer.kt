/*
 * Reduces move details actions into new MoveDetailsState values and queues effects through the
 * EffectBuilder receiver. Load subscribes to the repo flows and feeds Loaded or ErrorOccurred back
 * in. Click actions run single effects that read the screen's date and reply with Navigate, which
 * stores a destination until the fragment sends Navigated. Deleting a goal takes three passes: the
 * button opens the dialog, DeleteGoal removes the goal in an effect, and that effect replies with
 * DismissDialog. Analytics run inside effects, except the delete-button tap, which is logged
 * directly while reducing.
 */
package com.solveren.move.details

import com.solveren.logger.NoomLogger
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.day0to7improvements.Tool
import com.solveren.fitnessworkouts.fitnessWorkoutsEnabled
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.model.MoveState
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.move.workoutvideo.library.GetWorkoutLibraryName
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSourceProto
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Leaves the state untouched when the screen is not Content, for example while still loading.
 */
internal fun MoveDetailsState.dismissDialog(): MoveDetailsState {
  return (screenState as? ScreenState.Content)?.let {
    copy(screenState = it.copy(deleteGoalDialog = null))
  } ?: this
}


/**
 * Logs the error and returns null; reduce then falls back to the unchanged state through its elvis
 * operator.
 */
internal fun MoveDetailsState.errorOccured(action: MoveDetailsAction.ErrorOccurred): MoveDetailsState? {
  NoomLogger.log(action.throwable)
  return null
}

/**
 * Builds a fresh Content, so fields not passed here, such as deleteGoalDialog, take the
 * constructor's default instead of keeping their previous values.
 */
internal fun MoveDetailsState.loaded(loaded: MoveDetailsAction.Loaded): MoveDetailsState {
  return copy(
    screenState = ScreenState.Content(
      today = loaded.today,
      moveState = loaded.moveState,
      movementState = loaded.movementState,
      shouldShowOnboarding = loaded.shouldShowOnboarding,
    )
  )
}

internal fun MoveDetailsState.navigated(): MoveDetailsState {
  return copy(navigationIntent = null)
}

class MoveDetailsReducer @Inject constructor(
  private val clock: Clock,
  private val moveRepo: MoveRepo,
  private val moveAnalytics: MoveAnalytics,
  private val movePreferencesRepo: MovePreferencesRepo,
  private val parameters: Parameters,
  private val getWorkoutLibraryName: GetWorkoutLibraryName,
  private val inlineOnboardingRepo: InlineOnboardingRepo,
  private val day07Analytics: Day07Analytics
) : Reducer<MoveDetailsState, MoveDetailsAction> {

  /**
   * Each branch returns the next state and may queue effects whose resulting actions come back
   * through this same method. A null result, which only errorOccured gives, means the state is
   * kept.
   */
  override fun EffectBuilder<MoveDetailsAction>.reduce(
    state: MoveDetailsState,
    action: MoveDetailsAction
  ): MoveDetailsState {
    return when (action) {
      is MoveDetailsAction.Load -> load(state, action)
      is MoveDetailsAction.Loaded -> state.loaded(action)
      is MoveDetailsAction.FavoriteExerciseClicked -> favoriteExerciseClicked(state, action)
      is MoveDetailsAction.StepActivityClicked -> stepsActivityClicked(state)
      is MoveDetailsAction.AddActivityClicked -> addActivityClicked(state)
      is MoveDetailsAction.DeleteGoalButtonClicked -> state.deleteGoalButtonClicked()
      is MoveDetailsAction.DismissDialog -> state.dismissDialog()
      is MoveDetailsAction.DeleteGoal -> deleteGoal(state)
      is MoveDetailsAction.Navigate -> navigate(state, action)
      is MoveDetailsAction.Navigated -> state.navigated()
      is MoveDetailsAction.ErrorOccurred -> state.errorOccured(action)
      // The tap is logged asynchronously. The article destination is set only when the screen is
      // Content.
      MoveDetailsAction.OnboardingCtaTapped -> {
        fireAndForget {
          day07Analytics.toolOnboardingInfoTapped(tool = Tool.Move)
        }
        state.navigateToOnboardingArticle()
      }
    } ?: state
  }

  /**
   * The effect reads the state captured at dispatch time. Navigation happens later, when its
   * Navigate action is reduced, so the state returned here is unchanged.
   */
  private fun EffectBuilder<MoveDetailsAction>.addActivityClicked(
    state: MoveDetailsState
  ): MoveDetailsState {
    single {
      val content = state.screenState as? ScreenState.Content
      val moveState = content?.moveState
      val date = moveState?.date

      if (date != null) {
        moveAnalytics.moveAddActivityTapped(screenName = "MovementScreen")
        MoveDetailsAction.Navigate(NavigationIntent.LogActivity(date, exerciseType = null))
      } else {
        MoveDetailsAction.ErrorOccurred(IllegalStateException("Move State must be content"))
      }
    }
    return state
  }

  /**
   * A goal is deleted only when the screen shows MoveState.Move with a goal id. DismissDialog is
   * sent in every case, so the dialog closes even when nothing was deleted.
   */
  private fun EffectBuilder<MoveDetailsAction>.deleteGoal(
    state: MoveDetailsState
  ): MoveDetailsState {
    single {
      val movement = (state.screenState as? ScreenState.Content)?.moveState as? MoveState.Move
      val goalId = movement?.goal?.id

      if (goalId != null) {
        moveAnalytics.moveGoalDeleteConfirmed()
        moveRepo.deleteGoal(goalId.value)
      }

      MoveDetailsAction.DismissDialog
    }
    return state
  }

  /**
   * Outside Content the tap is neither logged nor able to open the dialog.
   */
  private fun MoveDetailsState.deleteGoalButtonClicked(): MoveDetailsState {
    val content = screenState as? ScreenState.Content ?: return this

    moveAnalytics.moveGoalDeleteTapped()
    val newScreenState = content.copy(deleteGoalDialog = DeleteGoalDialog)
    return copy(screenState = newScreenState)
  }

  private fun EffectBuilder<MoveDetailsAction>.favoriteExerciseClicked(
    state: MoveDetailsState,
    action: MoveDetailsAction.FavoriteExerciseClicked
  ): MoveDetailsState {
    single {
      val content = state.screenState as? ScreenState.Content
      val moveState = content?.moveState
      val date = moveState?.date

      if (date != null) {
        moveAnalytics.moveFavoriteActivityTapped(action.exerciseType)
        MoveDetailsAction.Navigate(NavigationIntent.LogActivity(date, action.exerciseType))
      } else {
        MoveDetailsAction.ErrorOccurred(IllegalStateException("Move State must be content"))
      }
    }

    return state
  }

  /**
   * The returned state stays as it is until Loaded arrives from the subscription.
   */
  private fun EffectBuilder<MoveDetailsAction>.load(
    state: MoveDetailsState,
    action: MoveDetailsAction.Load
  ): MoveDetailsState {
    subscribe {
      // combine emits nothing until both flows have produced a value, then re-emits on every
      // change of either. The current date and onboarding flag are read again on each emission. A
      // null moveState or movementState becomes ErrorOccurred instead of Loaded.
      combine(moveRepo.moveState(action.date), moveRepo.movementState(action.date)) { moveState, movementState ->
        if (moveState == null) {
          MoveDetailsAction.ErrorOccurred(IllegalStateException("Move State must not be null"))
        } else if (movementState == null) {
          MoveDetailsAction.ErrorOccurred(IllegalStateException("Movement State must not be null"))
        } else {
          MoveDetailsAction.Loaded(
            today = clock.date,
            moveState = moveState,
            movementState = movementState,
            shouldShowOnboarding = inlineOnboardingRepo.shouldShowInlineOnboarding()
          )
        }
      }
    }

    // first() reads the course-pack flag once. The opened date is stored only for users who have a
    // movement course pack.
    fireAndForget {
      if (moveRepo.hasMovementCoursePack().first()) {
        movePreferencesRepo.setMoveDetailsOpenedOnDate(clock.date)
      }
    }

    return state
  }

  /**
   * WorkoutLibrary becomes FitnessWorkouts(null) while fitnessWorkoutsEnabled is on; every other
   * destination passes through as it is.
   */
  private fun mapDestination(navigationIntent: NavigationIntent): NavigationIntent {
    return when {
      navigationIntent is NavigationIntent.WorkoutLibrary && parameters.fitnessWorkoutsEnabled -> {
        NavigationIntent.FitnessWorkouts(null)
      }
      else -> navigationIntent
    }
  }

  private fun EffectBuilder<MoveDetailsAction>.navigate(
    state: MoveDetailsState,
    action: MoveDetailsAction.Navigate
  ): MoveDetailsState {
    val actualDestination = mapDestination(action.navigationIntent)
    val newState = state.copy(navigationIntent = actualDestination)

    // Analytics uses the unmapped destination, so a WorkoutLibrary tap that was redirected to
    // FitnessWorkouts is still logged as exploreVideosTapped.
    fireAndForget {
      when (val intent = action.navigationIntent) {
        NavigationIntent.WorkoutLibrary -> {
          moveAnalytics.exploreVideosTapped(getWorkoutLibraryName.invoke())
        }
        is NavigationIntent.WorkoutVideo -> {
          moveAnalytics.recommendedVideoTapped(
            source = WorkoutVideoSourceProto.Value.MOVEMENT_DETAILS,
            videoId = intent.id.id,
            title = intent.title,
            duration = intent.duration,
            difficulty = intent.difficulty
          )
        }
        else -> {}
      }
    }

    return newState
  }

  /**
   * Same pattern as addActivityClicked without analytics: with a date the reply is AdjustSteps,
   * without one it is ErrorOccurred.
   */
  private fun EffectBuilder<MoveDetailsAction>.stepsActivityClicked(
    state: MoveDetailsState
  ): MoveDetailsState {
    single {
      val content = state.screenState as? ScreenState.Content
      val moveState = content?.moveState
      val date = moveState?.date

      if (date != null) {
        MoveDetailsAction.Navigate(NavigationIntent.AdjustSteps(date))
      } else {
        MoveDetailsAction.ErrorOccurred(IllegalStateException("Move State must be content"))
      }
    }

    return state
  }

  /**
   * The article URL is read when reducing. Outside Content the tap changes no state, although its
   * analytics effect is still queued.
   */
  private fun MoveDetailsState.navigateToOnboardingArticle(): MoveDetailsState {
    return (screenState as? ScreenState.Content)?.let {
      copy(
        navigationIntent = NavigationIntent.Article(inlineOnboardingRepo.articleUrls().moveArticleUrl)
      )
    } ?: this
  }
}
