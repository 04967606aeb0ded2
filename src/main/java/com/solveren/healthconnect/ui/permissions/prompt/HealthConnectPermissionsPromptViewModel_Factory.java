/*
 * Assembles HealthConnectPermissionsPromptViewModel objects from a
 * HealthConnectPermissionsPrompt.Reducer and a FlowEffectRunner. get fetches both from the
 * providers given at construction and hands them to newInstance, which calls the view model
 * constructor. create is the static way to build the factory from those providers, and newInstance
 * builds a view model when both dependencies are already resolved.
 */
package com.solveren.healthconnect.ui.permissions.prompt;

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
public final class HealthConnectPermissionsPromptViewModel_Factory implements Factory<HealthConnectPermissionsPromptViewModel> {
  private final Provider<HealthConnectPermissionsPrompt.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public HealthConnectPermissionsPromptViewModel_Factory(
      Provider<HealthConnectPermissionsPrompt.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public HealthConnectPermissionsPromptViewModel get() {
    // Both providers are read again on every get, reducer first, so each call constructs a
    // separate view model instead of reusing one.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get());
  }

  public static HealthConnectPermissionsPromptViewModel_Factory create(
      Provider<HealthConnectPermissionsPrompt.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new HealthConnectPermissionsPromptViewModel_Factory(reducerProvider, flowRunnerProvider);
  }

  public static HealthConnectPermissionsPromptViewModel newInstance(
      HealthConnectPermissionsPrompt.Reducer reducer, FlowEffectRunner flowRunner) {
    return new HealthConnectPermissionsPromptViewModel(reducer, flowRunner);
  }
}
