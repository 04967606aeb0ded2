/*
 * Creates HealthConnectPrivacyPolicyViewModel objects by pairing a
 * HealthConnectPrivacyPolicy.Reducer with a FlowEffectRunner. get draws one of each from the
 * stored providers and forwards them to newInstance, which runs the view model constructor. create
 * builds the factory from the two providers, and newInstance is the path for callers that already
 * hold both values.
 */
package com.solveren.healthconnect.ui.permissions.privacypolicy;

import com.solveren.tea.flows.FlowEffectRunner;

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
public final class HealthConnectPrivacyPolicyViewModel_Factory implements Factory<HealthConnectPrivacyPolicyViewModel> {
  private final Provider<HealthConnectPrivacyPolicy.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public HealthConnectPrivacyPolicyViewModel_Factory(
      Provider<HealthConnectPrivacyPolicy.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public HealthConnectPrivacyPolicyViewModel get() {
    // The providers are queried on every call, reducer before runner, so no view model is cached
    // by this factory.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get());
  }

  public static HealthConnectPrivacyPolicyViewModel_Factory create(
      Provider<HealthConnectPrivacyPolicy.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new HealthConnectPrivacyPolicyViewModel_Factory(reducerProvider, flowRunnerProvider);
  }

  public static HealthConnectPrivacyPolicyViewModel newInstance(
      HealthConnectPrivacyPolicy.Reducer reducer, FlowEffectRunner flowRunner) {
    return new HealthConnectPrivacyPolicyViewModel(reducer, flowRunner);
  }
}
