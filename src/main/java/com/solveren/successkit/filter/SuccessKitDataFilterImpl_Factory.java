/*
 * Creates SuccessKitDataFilterImpl objects from a Parameters provider and a WorkoutLibraryFeatures
 * provider. The constructor and create() only store the providers. get() reads parameters first
 * and workout features second, then hands both to newInstance, so each get() returns a new filter.
 * newInstance serves callers that already hold both values and performs no null checks.
 */
package com.solveren.successkit.filter;

import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.parameters.Parameters;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SuccessKitDataFilterImpl_Factory implements Factory<SuccessKitDataFilterImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<WorkoutLibraryFeatures> workoutFeaturesProvider;

  public SuccessKitDataFilterImpl_Factory(Provider<Parameters> parametersProvider, Provider<WorkoutLibraryFeatures> workoutFeaturesProvider) {
    this.parametersProvider = parametersProvider;
    this.workoutFeaturesProvider = workoutFeaturesProvider;
  }

  @Override
  public SuccessKitDataFilterImpl get() {
    // If either provider throws, no filter is built.
    return newInstance(parametersProvider.get(), workoutFeaturesProvider.get());
  }

  public static SuccessKitDataFilterImpl_Factory create(Provider<Parameters> parametersProvider, Provider<WorkoutLibraryFeatures> workoutFeaturesProvider) {
    return new SuccessKitDataFilterImpl_Factory(parametersProvider, workoutFeaturesProvider);
  }

  public static SuccessKitDataFilterImpl newInstance(Parameters parameters, WorkoutLibraryFeatures workoutFeatures) {
    return new SuccessKitDataFilterImpl(parameters, workoutFeatures);
  }
}
