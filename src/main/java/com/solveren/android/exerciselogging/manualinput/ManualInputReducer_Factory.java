/*
 * Dagger factory for ManualInputReducer, which needs a day task reader, an exercise tracker, and
 * repositories for exercises and exercise types. get() asks each of the four providers for a
 * value, in that order, and hands them to newInstance. newInstance calls the constructor, so each
 * get() builds a separate reducer. create() only wraps the providers, so every lookup waits until
 * get().
 */
package com.solveren.android.exerciselogging.manualinput;

import com.solveren.usertasks.DayTaskReader;
import com.lorbebex.CardioTrainer.ExerciseTracker;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo;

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
public final class ManualInputReducer_Factory implements Factory<ManualInputReducer> {
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<ExerciseTracker> exerciseTrackerProvider;

  private final Provider<ExerciseRepo> exerciseRepoProvider;

  private final Provider<ExerciseTypeRepo> exerciseTypeRepoProvider;

  public ManualInputReducer_Factory(Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<ExerciseTracker> exerciseTrackerProvider,
      Provider<ExerciseRepo> exerciseRepoProvider,
      Provider<ExerciseTypeRepo> exerciseTypeRepoProvider) {
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.exerciseTrackerProvider = exerciseTrackerProvider;
    this.exerciseRepoProvider = exerciseRepoProvider;
    this.exerciseTypeRepoProvider = exerciseTypeRepoProvider;
  }

  @Override
  public ManualInputReducer get() {
    // Provider lookups happen here on each call, not at construction, so a failing provider
    // surfaces only when a reducer is requested.
    return newInstance(dayTaskReaderProvider.get(), exerciseTrackerProvider.get(), exerciseRepoProvider.get(), exerciseTypeRepoProvider.get());
  }

  public static ManualInputReducer_Factory create(
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<ExerciseTracker> exerciseTrackerProvider,
      Provider<ExerciseRepo> exerciseRepoProvider,
      Provider<ExerciseTypeRepo> exerciseTypeRepoProvider) {
    return new ManualInputReducer_Factory(dayTaskReaderProvider, exerciseTrackerProvider, exerciseRepoProvider, exerciseTypeRepoProvider);
  }

  // Argument order must match the reducer's constructor. This method also lets code build a
  // reducer from ready values without providers.
  public static ManualInputReducer newInstance(DayTaskReader dayTaskReader,
      ExerciseTracker exerciseTracker, ExerciseRepo exerciseRepo,
      ExerciseTypeRepo exerciseTypeRepo) {
    return new ManualInputReducer(dayTaskReader, exerciseTracker, exerciseRepo, exerciseTypeRepo);
  }
}
