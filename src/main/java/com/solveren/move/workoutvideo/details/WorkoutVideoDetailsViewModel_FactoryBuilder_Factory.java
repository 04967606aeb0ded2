/*
 * Builds the FactoryBuilder nested in WorkoutVideoDetailsViewModel around a reducer taken from a
 * provider. A value of this FactoryBuilder type is what the WorkoutVideoDetailsActivity members
 * injector writes into the activity's viewModels field.
 */
package com.solveren.move.workoutvideo.details;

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
public final class WorkoutVideoDetailsViewModel_FactoryBuilder_Factory implements Factory<WorkoutVideoDetailsViewModel.FactoryBuilder> {
  private final Provider<WorkoutVideoDetailsReducer> reducerProvider;

  public WorkoutVideoDetailsViewModel_FactoryBuilder_Factory(
      Provider<WorkoutVideoDetailsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public WorkoutVideoDetailsViewModel.FactoryBuilder get() {
    // Each call reads the reducer provider once, so each builder holds exactly one reducer,
    // obtained at the moment the builder is created.
    return newInstance(reducerProvider.get());
  }

  public static WorkoutVideoDetailsViewModel_FactoryBuilder_Factory create(
      Provider<WorkoutVideoDetailsReducer> reducerProvider) {
    return new WorkoutVideoDetailsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static WorkoutVideoDetailsViewModel.FactoryBuilder newInstance(
      WorkoutVideoDetailsReducer reducer) {
    return new WorkoutVideoDetailsViewModel.FactoryBuilder(reducer);
  }
}
