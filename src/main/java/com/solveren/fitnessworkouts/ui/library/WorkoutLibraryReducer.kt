/*
 * Turns workout library actions into new screen state and side effects. Load and Reload fetch
 * videos and features once and report them back as Loaded. Loaded builds the filter list and the
 * Content state. Navigation and filter actions update state and log analytics without waiting. If
 * the features lack ZumbaPlusFeature, a subscription sends Reload once that feature appears.
 */
package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.fitnessworkouts.ui.FitnessWorkoutsAnalytics
import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter
import com.solveren.fitnessworkouts.ui.mapDomain
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryAction.Load
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryAction.Navigate
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryAction.Reload
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryState.Content
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class WorkoutLibraryReducer @Inject constructor (
  private val workoutVideoRepo: WorkoutLibraryRepository,
  private val analytics: FitnessWorkoutsAnalytics,
  private val features: WorkoutLibraryFeatures,
) : Reducer<WorkoutLibraryState, WorkoutLibraryAction> {
  override fun EffectBuilder<WorkoutLibraryAction>.reduce(
    state: WorkoutLibraryState,
    action: WorkoutLibraryAction
  ): WorkoutLibraryState = when (action) {
    Load, Reload -> {
      single {
        // Only Load is logged as a view, so a Reload from the feature subscription is not counted
        // again.
        if (action == Load) {
          analytics.workoutLibraryViewed()
        }
        // first() takes just the current value of each flow, so one Loaded action is sent back.
        val content = workoutVideoRepo.library().first().map { it.mapDomain() }
          // This local shadows the property, but the right-hand side still reads the injected
          // WorkoutLibraryFeatures.
          val features = features.features().first()
        WorkoutLibraryAction.Loaded(content, features)
      }
      // State stays as it is until the Loaded action arrives.
      state
    }
    is WorkoutLibraryAction.Loaded -> {
      // Reload the library once Zumba Plus becomes available
      if (action.features.firstOrNull { it is WorkoutLibraryFeature.ZumbaPlusFeature } == null) {
        // A new subscription starts on every Loaded whose features lack the feature.
        subscribe {
          onZumbaVirtualPlus(features) { Reload }
        }
      }
      // Defaults come first, then one category per distinct id, keeping the first seen. For
      // example, videos tagged [A,B] and [B,C] give the defaults plus A, B, C.
      val filters = DEFAULT_FILTERS + action.videos
        .flatMap { it.filterCategories }
        .distinctBy { it.id }
        .map { WorkoutVideoFilter.Category(it) }

      WorkoutLibraryState.Content(filters, action.videos, features = action.features)
    }
    is Navigate -> {
      fireAndForget {
        val intent = action.intent
        if (intent is NavigationIntent.PlayVideo) {
          analytics.workoutLibraryVideoSelected(
            id = intent.videoId.id,
            title = intent.title,
            difficulty = intent.level,
            duration = intent.duration
          )
        } else if (intent is NavigationIntent.WebLink) {
          analytics.trackClick(url = intent.url)
        }
      }
      // The intent stays in state until NavigationHandled clears it.
      state.setNavigationIntent(action.intent)
    }
    is WorkoutLibraryAction.NavigationHandled -> state.setNavigationIntent(null)

    is WorkoutLibraryAction.SelectFilter -> {
      fireAndForget {
        analytics.workoutLibraryFilterTapped(filter = action.filter, isActive = true)
      }
      (state as? Content)?.copy(selectedFilter = action.filter) ?: state
    }
    is WorkoutLibraryAction.ClearFilter -> {
      fireAndForget {
        analytics.workoutLibraryFilterTapped(filter = action.filter, isActive = false)
      }
      (state as? Content)?.copy(selectedFilter = null) ?: state
    }
  }

  private fun onZumbaVirtualPlus(
    libraryFeatures: WorkoutLibraryFeatures,
    fn: () -> WorkoutLibraryAction
  ): Flow<WorkoutLibraryAction> = libraryFeatures
    .features()
    .mapNotNull {
      // A feature list without the feature is dropped by mapNotNull, so nothing is emitted.
      if (it.firstOrNull { it is WorkoutLibraryFeature.ZumbaPlusFeature } != null) {
        fn.invoke()
      } else null
    }
}
