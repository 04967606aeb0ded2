/*
 * Builds WorkoutLibraryFeaturesImpl from the user model service, the parameters and the workout
 * plans repo. Each get() resolves the three providers in that order and constructs a new instance,
 * so no features object is shared between calls to this factory.
 */
package com.solveren.fitnessworkouts.features;

import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;
import com.solveren.parameters.Parameters;
import com.solveren.usermodel.UserModelService;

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
public final class WorkoutLibraryFeaturesImpl_Factory implements Factory<WorkoutLibraryFeaturesImpl> {
  private final Provider<UserModelService> userModelProvider;

  private final Provider<Parameters> parametersProvider;

  // Typed by the WorkoutPlansRepo interface, so the graph's binding for that interface chooses the
  // implementation, not this factory.
  private final Provider<WorkoutPlansRepo> workoutPlansRepoProvider;

  public WorkoutLibraryFeaturesImpl_Factory(Provider<UserModelService> userModelProvider, Provider<Parameters> parametersProvider, Provider<WorkoutPlansRepo> workoutPlansRepoProvider) {
    this.userModelProvider = userModelProvider;
    this.parametersProvider = parametersProvider;
    this.workoutPlansRepoProvider = workoutPlansRepoProvider;
  }

  @Override
  public WorkoutLibraryFeaturesImpl get() {
    return newInstance(userModelProvider.get(), parametersProvider.get(), workoutPlansRepoProvider.get());
  }

  public static WorkoutLibraryFeaturesImpl_Factory create(Provider<UserModelService> userModelProvider, Provider<Parameters> parametersProvider, Provider<WorkoutPlansRepo> workoutPlansRepoProvider) {
    return new WorkoutLibraryFeaturesImpl_Factory(userModelProvider, parametersProvider, workoutPlansRepoProvider);
  }

  // The argument order follows the constructor: user model, parameters, then plans repo.
  public static WorkoutLibraryFeaturesImpl newInstance(UserModelService userModel, Parameters parameters, WorkoutPlansRepo workoutPlansRepo) {
    return new WorkoutLibraryFeaturesImpl(userModel, parameters, workoutPlansRepo);
  }
}
