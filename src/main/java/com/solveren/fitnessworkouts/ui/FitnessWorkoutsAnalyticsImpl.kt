/*
 * Turns each call of the workout analytics interface into one event sent through the injected
 * InternalAnalyticsClient, and keeps no state between calls. Video events tag FITNESS_LIBRARY as
 * their source and map difficulty through the helpers in FitnessWorkoutsAnalyticsKt. Durations are
 * sent as whole seconds.
 */
package com.solveren.fitnessworkouts.ui

import android.net.Uri
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoFinishedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSourceProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoStartedProto
import com.solveren.contracts.android.events.app.generic.FilterTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.fitnessworkouts.analytics.buttonName
import com.solveren.fitnessworkouts.analytics.tappedOn
import javax.inject.Inject
import kotlin.time.Duration

class FitnessWorkoutsAnalyticsImpl
@Inject
constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : FitnessWorkoutsAnalytics {

  // Sends an experimental event named after the source with Dismissed appended, so a source of
  // Player gives PlayerDismissed.
  override fun dismissed(source: String) {
    internalAnalyticsClient.trackExperimental("${source}Dismissed")
  }

  // Parses the URL and asks buttonName for a button name. If that is null, or the source enum's
  // name is null, nothing is tracked; otherwise the event built by tappedOn goes to track.
  override fun trackClick(url: String) {
    Uri.parse(url)
      .buttonName()
      ?.tappedOn(WorkoutVideoSourceProto.Value.FITNESS_LIBRARY.name ?: return)
      ?.let(internalAnalyticsClient::track)
  }

  // Uses SCREEN_NAME_LIBRARY, which is also the screen context given to filter events.
  override fun workoutLibraryViewed() {
    internalAnalyticsClient.track(
      AppEventProto.EventType.ScreenViewed(
        ScreenViewedProto(screenName = SCREEN_NAME_LIBRARY)
      )
    )
  }

  // The isActive field reports isActive, and the filter name comes from mapAnalytics().
  override fun workoutLibraryFilterTapped(filter: WorkoutVideoFilter, isActive: Boolean) {
    internalAnalyticsClient.track(
      AppEventProto.EventType.FilterTapped(
        FilterTappedProto(
          filterName = filter.mapAnalytics(),
          filterContext = FilterTappedProto.FilterContext.ScreenName(SCREEN_NAME_LIBRARY),
          isActive = isActive,
        )
      )
    )
  }

  override fun workoutLibraryVideoSelected(
    id: String,
    title: String,
    difficulty: WorkoutDifficulty,
    duration: Duration,
  ) {
    // durationSeconds drops the fraction, so a video lasting 90.7 seconds is sent as 90.
    internalAnalyticsClient.track(
      AppEventProto.EventType.WorkoutVideoSelected(
        WorkoutVideoSelectedProto(
          source = WorkoutVideoSourceProto.Value.FITNESS_LIBRARY,
          workoutVideoId = id,
          title = title,
          difficulty = difficulty.mapAnalytics(),
          durationSeconds = duration.inWholeSeconds.toInt(),
        )
      )
    )
  }

  // Built from the same fields as the selected event, only as a started event type.
  override fun workoutLibraryVideoStarted(
    id: String,
    title: String,
    difficulty: WorkoutDifficulty,
    duration: Duration,
  ) {
    internalAnalyticsClient.track(
      AppEventProto.EventType.WorkoutVideoStarted(
        WorkoutVideoStartedProto(
          source = WorkoutVideoSourceProto.Value.FITNESS_LIBRARY,
          workoutVideoId = id,
          title = title,
          difficulty = difficulty.mapAnalytics(),
          durationSeconds = duration.inWholeSeconds.toInt(),
        )
      )
    )
  }

  override fun workoutLibraryVideoFinished(
    id: String,
    title: String,
    difficulty: WorkoutDifficulty,
    duration: Duration,
    watchedDuration: Duration,
    isCompleted: Boolean,
  ) {
    // Sends both the full length and the watched time in whole seconds, so a 300 s video watched
    // for 125.4 s sends 300 and 125. isCompleted is passed as given and not derived from these.
    internalAnalyticsClient.track(
      AppEventProto.EventType.WorkoutVideoFinished(
        WorkoutVideoFinishedProto(
          source = WorkoutVideoSourceProto.Value.FITNESS_LIBRARY,
          workoutVideoId = id,
          title = title,
          difficulty = difficulty.mapAnalytics(),
          durationSeconds = duration.inWholeSeconds.toInt(),
          watchedDurationSeconds = watchedDuration.inWholeSeconds.toInt(),
          isCompleted = isCompleted,
        )
      )
    )
  }
}
