/*
 * Supplies ExerciseTrackerImpl objects by resolving six stored providers on each get() and passing
 * the results to newInstance, which calls the tracker constructor. create and the public
 * constructor do the same thing, so either can set up the factory. Nothing is cached, so each
 * get() yields a new tracker whose dependencies are whatever the providers return at that moment.
 */
package com.solveren.repository.exercise;

import android.content.Context;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.repository.curriculum.TaskRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseTrackerImpl_Factory implements Factory<ExerciseTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  private final Provider<ExerciseRepo> exerciseRepoProvider;

  private final Provider<ExerciseUploader> exerciseUploaderProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

  public ExerciseTrackerImpl_Factory(final Provider<Context> contextProvider,
      final Provider<MoveAnalytics> moveAnalyticsProvider,
      final Provider<ExerciseRepo> exerciseRepoProvider,
      final Provider<ExerciseUploader> exerciseUploaderProvider,
      final Provider<TaskRepo> taskRepoProvider,
      final Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider) {
    this.contextProvider = contextProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
    this.exerciseRepoProvider = exerciseRepoProvider;
    this.exerciseUploaderProvider = exerciseUploaderProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.measurementsEventingRepoProvider = measurementsEventingRepoProvider;
  }

  @Override
  public ExerciseTrackerImpl get() {
    // Providers are called left to right in constructor parameter order. If any provider throws,
    // the tracker is not built and the exception reaches the caller of get().
    return newInstance(contextProvider.get(), moveAnalyticsProvider.get(), exerciseRepoProvider.get(), exerciseUploaderProvider.get(), taskRepoProvider.get(), measurementsEventingRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ExerciseTrackerImpl_Factory create(final Provider<Context> contextProvider,
      final Provider<MoveAnalytics> moveAnalyticsProvider,
      final Provider<ExerciseRepo> exerciseRepoProvider,
      final Provider<ExerciseUploader> exerciseUploaderProvider,
      final Provider<TaskRepo> taskRepoProvider,
      final Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider) {
    return new ExerciseTrackerImpl_Factory(contextProvider, moveAnalyticsProvider, exerciseRepoProvider, exerciseUploaderProvider, taskRepoProvider, measurementsEventingRepoProvider);
  }

  /**
   * Builds a tracker from values already in hand, for callers that do not go through the
   * providers. The arguments pass straight through to the constructor unchanged.
   */
  public static ExerciseTrackerImpl newInstance(final Context context,
      final MoveAnalytics moveAnalytics, final ExerciseRepo exerciseRepo,
      final ExerciseUploader exerciseUploader, final TaskRepo taskRepo,
      final MeasurementsEventingRepo measurementsEventingRepo) {
    return new ExerciseTrackerImpl(context, moveAnalytics, exerciseRepo, exerciseUploader, taskRepo, measurementsEventingRepo);
  }
}
