/*
 * Fills two fields of WorkoutVideoDetailsActivity after the activity already exists, rather than
 * through a constructor. injectMembers reads the view-model factory builder and the exercise
 * intent factory from their providers. It then hands each value to a static setter that writes the
 * field straight onto the instance. These fields hold their default values until injectMembers
 * runs, and they must be reachable from this package for the setters to assign them.
 */
package com.solveren.move.workoutvideo.details;

import com.solveren.exercise.nav.ExerciseIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutVideoDetailsActivity_MembersInjector implements MembersInjector<WorkoutVideoDetailsActivity> {
  private final Provider<WorkoutVideoDetailsViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<ExerciseIntentFactory> exerciseIntentFactoryProvider;

  public WorkoutVideoDetailsActivity_MembersInjector(
      Provider<WorkoutVideoDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<ExerciseIntentFactory> exerciseIntentFactoryProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.exerciseIntentFactoryProvider = exerciseIntentFactoryProvider;
  }

  public static MembersInjector<WorkoutVideoDetailsActivity> create(
      Provider<WorkoutVideoDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<ExerciseIntentFactory> exerciseIntentFactoryProvider) {
    return new WorkoutVideoDetailsActivity_MembersInjector(viewModelsProvider, exerciseIntentFactoryProvider);
  }

  @Override
  public void injectMembers(WorkoutVideoDetailsActivity instance) {
    // The view-model builder is set before the intent factory. Both providers are read on every
    // call, so injecting the same activity twice replaces both fields with newly fetched values.
    injectViewModels(instance, viewModelsProvider.get());
    injectExerciseIntentFactory(instance, exerciseIntentFactoryProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity.viewModels")
  public static void injectViewModels(WorkoutVideoDetailsActivity instance,
      WorkoutVideoDetailsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity.exerciseIntentFactory")
  public static void injectExerciseIntentFactory(WorkoutVideoDetailsActivity instance,
      ExerciseIntentFactory exerciseIntentFactory) {
    instance.exerciseIntentFactory = exerciseIntentFactory;
  }
}
