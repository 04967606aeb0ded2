/*
 * Builds a WorkoutReducer from seven collaborators, from an analytics client to the workout
 * library features. The constructor only stores the seven providers. get resolves each of them at
 * call time and passes the results to newInstance, which calls the reducer constructor in the same
 * positional order. Nothing is cached, so each get builds a new reducer from whatever the
 * providers return at that moment.
 */
package com.solveren.exercise.video.fiton.domain.internal;

import com.solveren.exercise.video.fiton.data.FitOnMessage;
import com.solveren.exercise.video.fiton.data.GetIntentForUrl;
import com.solveren.exercise.video.fiton.data.GetWebBrowseUrl;
import com.solveren.exercise.video.fiton.data.LogExercise;
import com.solveren.exercise.video.fiton.data.WorkoutAnalyticsClient;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.system.Clock;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutReducer_Factory implements Factory<WorkoutReducer> {
  private final Provider<WorkoutAnalyticsClient> analyticsClientProvider;

  private final Provider<GetIntentForUrl> getIntentForUrlProvider;

  private final Provider<GetWebBrowseUrl> getWebBrowseUrlProvider;

  private final Provider<LogExercise> logExerciseProvider;

  // The key keeps its type argument, so the binding needed is a JsonAdapter of FitOnMessage, not a
  // raw JsonAdapter.
  private final Provider<JsonAdapter<FitOnMessage>> jsonAdapterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<WorkoutLibraryFeatures> workoutFeaturesProvider;

  public WorkoutReducer_Factory(Provider<WorkoutAnalyticsClient> analyticsClientProvider, Provider<GetIntentForUrl> getIntentForUrlProvider, Provider<GetWebBrowseUrl> getWebBrowseUrlProvider, Provider<LogExercise> logExerciseProvider, Provider<JsonAdapter<FitOnMessage>> jsonAdapterProvider, Provider<Clock> clockProvider, Provider<WorkoutLibraryFeatures> workoutFeaturesProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.getIntentForUrlProvider = getIntentForUrlProvider;
    this.getWebBrowseUrlProvider = getWebBrowseUrlProvider;
    this.logExerciseProvider = logExerciseProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.clockProvider = clockProvider;
    this.workoutFeaturesProvider = workoutFeaturesProvider;
  }

  @Override
  public WorkoutReducer get() {
    // Arguments are evaluated left to right, so the providers are called in field order. If one
    // throws, the providers after it are never called and no reducer is built.
    return newInstance(analyticsClientProvider.get(), getIntentForUrlProvider.get(), getWebBrowseUrlProvider.get(), logExerciseProvider.get(), jsonAdapterProvider.get(), clockProvider.get(), workoutFeaturesProvider.get());
  }

  public static WorkoutReducer_Factory create(Provider<WorkoutAnalyticsClient> analyticsClientProvider, Provider<GetIntentForUrl> getIntentForUrlProvider, Provider<GetWebBrowseUrl> getWebBrowseUrlProvider, Provider<LogExercise> logExerciseProvider, Provider<JsonAdapter<FitOnMessage>> jsonAdapterProvider, Provider<Clock> clockProvider, Provider<WorkoutLibraryFeatures> workoutFeaturesProvider) {
    return new WorkoutReducer_Factory(analyticsClientProvider, getIntentForUrlProvider, getWebBrowseUrlProvider, logExerciseProvider, jsonAdapterProvider, clockProvider, workoutFeaturesProvider);
  }

  // The seven parameters all have distinct types, so passing them in the wrong order fails to
  // compile rather than wiring the reducer wrongly.
  public static WorkoutReducer newInstance(WorkoutAnalyticsClient analyticsClient, GetIntentForUrl getIntentForUrl, GetWebBrowseUrl getWebBrowseUrl, LogExercise logExercise, JsonAdapter<FitOnMessage> jsonAdapter, Clock clock, WorkoutLibraryFeatures workoutFeatures) {
    return new WorkoutReducer(analyticsClient, getIntentForUrl, getWebBrowseUrl, logExercise, jsonAdapter, clock, workoutFeatures);
  }
}
