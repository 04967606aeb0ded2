/*
 * Builds GetFeaturesImpl objects for dependency injection from three providers: workout library
 * features, an upsell lookup and parameters. The providers stay unresolved until get(), which
 * queries each one and passes the values to newInstance, the one place the constructor is called.
 */
package com.solveren.exercise.video.fiton.data;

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
public final class GetFeaturesImpl_Factory implements Factory<GetFeaturesImpl> {
  private final Provider<WorkoutLibraryFeatures> featuresProvider;

  private final Provider<GetUpsell> getUpsellProvider;

  private final Provider<Parameters> parametersProvider;

  public GetFeaturesImpl_Factory(Provider<WorkoutLibraryFeatures> featuresProvider,
      Provider<GetUpsell> getUpsellProvider, Provider<Parameters> parametersProvider) {
    this.featuresProvider = featuresProvider;
    this.getUpsellProvider = getUpsellProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GetFeaturesImpl get() {
    // Every call resolves all three providers again and constructs a new GetFeaturesImpl. Whether
    // the dependencies themselves are shared depends on their own bindings.
    return newInstance(featuresProvider.get(), getUpsellProvider.get(), parametersProvider.get());
  }

  public static GetFeaturesImpl_Factory create(
      Provider<WorkoutLibraryFeatures> featuresProvider, Provider<GetUpsell> getUpsellProvider,
      Provider<Parameters> parametersProvider) {
    return new GetFeaturesImpl_Factory(featuresProvider, getUpsellProvider, parametersProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can construct the type directly.
   */
  public static GetFeaturesImpl newInstance(WorkoutLibraryFeatures features, GetUpsell getUpsell,
      Parameters parameters) {
    return new GetFeaturesImpl(features, getUpsell, parameters);
  }
}
