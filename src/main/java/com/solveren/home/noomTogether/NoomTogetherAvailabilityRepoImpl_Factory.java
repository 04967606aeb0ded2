/*
 * Creates the availability repo implementation from a Parameters provider. create stores the
 * provider, get reads it, and newInstance passes the value to the constructor.
 */
package com.solveren.home.noomTogether;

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
    "rawtypes"
})
public final class NoomTogetherAvailabilityRepoImpl_Factory implements Factory<NoomTogetherAvailabilityRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  public NoomTogetherAvailabilityRepoImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomTogetherAvailabilityRepoImpl get() {
    // Reads Parameters anew on each call and returns a new repo each time, since this class keeps
    // no instance.
    return newInstance(parametersProvider.get());
  }

  public static NoomTogetherAvailabilityRepoImpl_Factory create(
      Provider<Parameters> parametersProvider) {
    return new NoomTogetherAvailabilityRepoImpl_Factory(parametersProvider);
  }

  // Builds the repo from an existing Parameters object without going through any provider.
  public static NoomTogetherAvailabilityRepoImpl newInstance(Parameters parameters) {
    return new NoomTogetherAvailabilityRepoImpl(parameters);
  }
}
