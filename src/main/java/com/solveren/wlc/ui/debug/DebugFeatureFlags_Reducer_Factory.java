/*
 * Dagger-generated factory for DebugFeatureFlags.Reducer. It holds providers for Parameters and
 * ManualParameterOverrideRepo. get pulls one value from each and passes them to newInstance, which
 * calls the Reducer constructor, so every call to get builds a new Reducer.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo;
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
public final class DebugFeatureFlags_Reducer_Factory implements Factory<DebugFeatureFlags.Reducer> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<ManualParameterOverrideRepo> paramOverrideRepoProvider;

  public DebugFeatureFlags_Reducer_Factory(Provider<Parameters> parametersProvider,
      Provider<ManualParameterOverrideRepo> paramOverrideRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.paramOverrideRepoProvider = paramOverrideRepoProvider;
  }

  @Override
  public DebugFeatureFlags.Reducer get() {
    // Arguments are fetched in constructor order: parameters first, then the override repository.
    return newInstance(parametersProvider.get(), paramOverrideRepoProvider.get());
  }

  public static DebugFeatureFlags_Reducer_Factory create(Provider<Parameters> parametersProvider,
      Provider<ManualParameterOverrideRepo> paramOverrideRepoProvider) {
    return new DebugFeatureFlags_Reducer_Factory(parametersProvider, paramOverrideRepoProvider);
  }

  // Can be used without providers when both dependencies are already at hand.
  public static DebugFeatureFlags.Reducer newInstance(Parameters parameters,
      ManualParameterOverrideRepo paramOverrideRepo) {
    return new DebugFeatureFlags.Reducer(parameters, paramOverrideRepo);
  }
}
