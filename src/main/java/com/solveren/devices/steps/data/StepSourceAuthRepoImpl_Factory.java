/*
 * Builds StepSourceAuthRepoImpl for Dagger from a provider of a map from StepSource.Aggregator to
 * StepSourceAuthenticator. get() reads the map and passes it as is to newInstance, which calls the
 * constructor; create() only stores the provider.
 */
package com.solveren.devices.steps.data;

import com.solveren.devices.steps.StepSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepSourceAuthRepoImpl_Factory implements Factory<StepSourceAuthRepoImpl> {
  // Being a Map, it holds at most one StepSourceAuthenticator per StepSource.Aggregator key.
  private final Provider<Map<StepSource.Aggregator, StepSourceAuthenticator>> authenticatorsProvider;

  public StepSourceAuthRepoImpl_Factory(Provider<Map<StepSource.Aggregator, StepSourceAuthenticator>> authenticatorsProvider) {
    this.authenticatorsProvider = authenticatorsProvider;
  }

  @Override
  public StepSourceAuthRepoImpl get() {
    // Each call returns a new repo.
    return newInstance(authenticatorsProvider.get());
  }

  public static StepSourceAuthRepoImpl_Factory create(Provider<Map<StepSource.Aggregator, StepSourceAuthenticator>> authenticatorsProvider) {
    return new StepSourceAuthRepoImpl_Factory(authenticatorsProvider);
  }

  public static StepSourceAuthRepoImpl newInstance(Map<StepSource.Aggregator, StepSourceAuthenticator> authenticators) {
    return new StepSourceAuthRepoImpl(authenticators);
  }
}
