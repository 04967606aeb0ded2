/*
 * Builds MoveHomeTrackerServiceImpl objects for Dagger from six dependency providers. The factory
 * keeps one Provider per constructor argument. get() pulls a value from each provider and passes
 * the values to newInstance, which calls the constructor directly. create is the static way to
 * wire providers into a factory. newInstance lets a caller that already holds all six dependencies
 * skip the providers.
 */
package com.solveren.move.tracker;

import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository;
import com.solveren.move.MoveLaunchTargetProvider;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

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
public final class MoveHomeTrackerServiceImpl_Factory implements Factory<MoveHomeTrackerServiceImpl> {
  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  private final Provider<MoveLaunchTargetProvider> moveLaunchTargetProvider;

  private final Provider<WorkoutLibraryRepository> workoutRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  // Stores the providers without calling them, so no repository, clock or parameters object is
  // built until get() runs.
  public MoveHomeTrackerServiceImpl_Factory(Provider<MoveRepo> moveRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<MoveLaunchTargetProvider> moveLaunchTargetProvider,
      Provider<WorkoutLibraryRepository> workoutRepoProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider) {
    this.moveRepoProvider = moveRepoProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
    this.moveLaunchTargetProvider = moveLaunchTargetProvider;
    this.workoutRepoProvider = workoutRepoProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MoveHomeTrackerServiceImpl get() {
    // Each call asks every provider again and returns a new service, so whether two services share
    // a repository or clock depends on how each Provider is bound, not on this factory.
    return newInstance(moveRepoProvider.get(), movePreferencesRepoProvider.get(), moveLaunchTargetProvider.get(), workoutRepoProvider.get(), parametersProvider.get(), clockProvider.get());
  }

  public static MoveHomeTrackerServiceImpl_Factory create(Provider<MoveRepo> moveRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<MoveLaunchTargetProvider> moveLaunchTargetProvider,
      Provider<WorkoutLibraryRepository> workoutRepoProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider) {
    return new MoveHomeTrackerServiceImpl_Factory(moveRepoProvider, movePreferencesRepoProvider, moveLaunchTargetProvider, workoutRepoProvider, parametersProvider, clockProvider);
  }

  public static MoveHomeTrackerServiceImpl newInstance(MoveRepo moveRepo,
      MovePreferencesRepo movePreferencesRepo, MoveLaunchTargetProvider moveLaunchTargetProvider,
      WorkoutLibraryRepository workoutRepo, Parameters parameters, Clock clock) {
    // Arguments are passed by position in the same order as the providers in get(), so this order
    // must match the service constructor's parameter list.
    return new MoveHomeTrackerServiceImpl(moveRepo, movePreferencesRepo, moveLaunchTargetProvider, workoutRepo, parameters, clock);
  }
}
