/*
 * Builds PersonalizedTrackerTransformer objects for dependency injection. get() asks each held
 * provider for one value and passes both to newInstance, which calls the constructor. Nothing is
 * cached here, so every get() call returns a new transformer.
 */
package com.solveren.curriculum;

import com.solveren.parameters.Parameters;
import com.solveren.userTools.UserToolsRepo;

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
public final class PersonalizedTrackerTransformer_Factory implements Factory<PersonalizedTrackerTransformer> {
  // Only a provider is stored, so no Parameters value is requested until get() runs.
  private final Provider<Parameters> parametersProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  public PersonalizedTrackerTransformer_Factory(Provider<Parameters> parametersProvider,
      Provider<UserToolsRepo> userToolsRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
  }

  @Override
  public PersonalizedTrackerTransformer get() {
    // Values are fetched left to right, parameters before userToolsRepo, matching the
    // constructor's parameter order.
    return newInstance(parametersProvider.get(), userToolsRepoProvider.get());
  }

  public static PersonalizedTrackerTransformer_Factory create(Provider<Parameters> parametersProvider,
      Provider<UserToolsRepo> userToolsRepoProvider) {
    return new PersonalizedTrackerTransformer_Factory(parametersProvider, userToolsRepoProvider);
  }

  public static PersonalizedTrackerTransformer newInstance(Parameters parameters, UserToolsRepo userToolsRepo) {
    return new PersonalizedTrackerTransformer(parameters, userToolsRepo);
  }
}
