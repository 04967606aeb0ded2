/*
 * Assembles WorkoutVideoDetailsReducer from eleven dependencies: media item creation, the workout
 * library, a clock, play-duration and weight lookups, analytics, the media player repository,
 * exercise tracking, parameters, a coroutine scope and a dispatcher. Each dependency arrives as a
 * Provider stored in a field. get() reads all eleven in field order and passes them to
 * newInstance, which calls the reducer's constructor. Every get() builds a new reducer, so any
 * sharing of dependencies between reducers depends on how each Provider is scoped.
 */
package com.solveren.move.workoutvideo.details;

import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository;
import com.solveren.fitnessworkouts.ui.FitnessWorkoutsAnalytics;
import com.solveren.mediaplayer.MediaPlayerRepository;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutVideoDetailsReducer_Factory implements Factory<WorkoutVideoDetailsReducer> {
  // Two factories in this package produce CreateMediaItem. Which one backs this provider is
  // decided by whoever passes it to the constructor, not by this class.
  private final Provider<CreateMediaItem> createMediaItemProvider;

  private final Provider<WorkoutLibraryRepository> workoutVideoRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetVideoPlayDuration> getVideoPlayDurationProvider;

  private final Provider<GetWeight> getWeightProvider;

  private final Provider<FitnessWorkoutsAnalytics> moveAnalyticsProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<TrackExercise> trackExerciseProvider;

  private final Provider<Parameters> parametersProvider;

  // The scope and the dispatcher are separate providers; the factory passes both on unchanged and
  // does not link one to the other.
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public WorkoutVideoDetailsReducer_Factory(Provider<CreateMediaItem> createMediaItemProvider,
      Provider<WorkoutLibraryRepository> workoutVideoRepoProvider, Provider<Clock> clockProvider,
      Provider<GetVideoPlayDuration> getVideoPlayDurationProvider,
      Provider<GetWeight> getWeightProvider,
      Provider<FitnessWorkoutsAnalytics> moveAnalyticsProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<TrackExercise> trackExerciseProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.createMediaItemProvider = createMediaItemProvider;
    this.workoutVideoRepoProvider = workoutVideoRepoProvider;
    this.clockProvider = clockProvider;
    this.getVideoPlayDurationProvider = getVideoPlayDurationProvider;
    this.getWeightProvider = getWeightProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.trackExerciseProvider = trackExerciseProvider;
    this.parametersProvider = parametersProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public WorkoutVideoDetailsReducer get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. An
    // exception from any provider stops construction before the reducer exists.
    return newInstance(createMediaItemProvider.get(), workoutVideoRepoProvider.get(), clockProvider.get(), getVideoPlayDurationProvider.get(), getWeightProvider.get(), moveAnalyticsProvider.get(), mediaPlayerRepositoryProvider.get(), trackExerciseProvider.get(), parametersProvider.get(), defaultScopeProvider.get(), mainDispatcherProvider.get());
  }

  // Only stores the providers, so none of the eleven dependencies is built until the first get()
  // call.
  public static WorkoutVideoDetailsReducer_Factory create(
      Provider<CreateMediaItem> createMediaItemProvider,
      Provider<WorkoutLibraryRepository> workoutVideoRepoProvider, Provider<Clock> clockProvider,
      Provider<GetVideoPlayDuration> getVideoPlayDurationProvider,
      Provider<GetWeight> getWeightProvider,
      Provider<FitnessWorkoutsAnalytics> moveAnalyticsProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<TrackExercise> trackExerciseProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new WorkoutVideoDetailsReducer_Factory(createMediaItemProvider, workoutVideoRepoProvider, clockProvider, getVideoPlayDurationProvider, getWeightProvider, moveAnalyticsProvider, mediaPlayerRepositoryProvider, trackExerciseProvider, parametersProvider, defaultScopeProvider, mainDispatcherProvider);
  }

  public static WorkoutVideoDetailsReducer newInstance(CreateMediaItem createMediaItem,
      WorkoutLibraryRepository workoutVideoRepo, Clock clock,
      GetVideoPlayDuration getVideoPlayDuration, GetWeight getWeight,
      FitnessWorkoutsAnalytics moveAnalytics, MediaPlayerRepository mediaPlayerRepository,
      TrackExercise trackExercise, Parameters parameters, CoroutineScope defaultScope,
      CoroutineDispatcher mainDispatcher) {
    // The order here must match the reducer constructor's parameter order exactly.
    return new WorkoutVideoDetailsReducer(createMediaItem, workoutVideoRepo, clock, getVideoPlayDuration, getWeight, moveAnalytics, mediaPlayerRepository, trackExercise, parameters, defaultScope, mainDispatcher);
  }
}
