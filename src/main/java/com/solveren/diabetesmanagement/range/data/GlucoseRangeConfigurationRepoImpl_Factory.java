/*
 * Builds GlucoseRangeConfigurationRepoImpl objects for Dagger from a single Parameters dependency,
 * which is held as a Provider and resolved only when get is called.
 */
package com.solveren.diabetesmanagement.range.data;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlucoseRangeConfigurationRepoImpl_Factory implements Factory<GlucoseRangeConfigurationRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  public GlucoseRangeConfigurationRepoImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GlucoseRangeConfigurationRepoImpl get() {
    // Each call asks the provider for a Parameters value and constructs a fresh repository, so
    // nothing is cached at this level.
    return newInstance(parametersProvider.get());
  }

  public static GlucoseRangeConfigurationRepoImpl_Factory create(
      Provider<Parameters> parametersProvider) {
    return new GlucoseRangeConfigurationRepoImpl_Factory(parametersProvider);
  }

  /**
   * Lets callers that already hold a Parameters value build the repository directly, skipping
   * provider lookup.
   */
  public static GlucoseRangeConfigurationRepoImpl newInstance(Parameters parameters) {
    return new GlucoseRangeConfigurationRepoImpl(parameters);
  }
}
