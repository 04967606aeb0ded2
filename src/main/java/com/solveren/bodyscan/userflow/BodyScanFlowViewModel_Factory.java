/*
 * Builds BodyScanFlowViewModel objects for dependency injection from the flow's reducers, an
 * effect runner and a preferences repository, each taken from its provider when get() is called.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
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
public final class BodyScanFlowViewModel_Factory implements Factory<BodyScanFlowViewModel> {
  private final Provider<BodyScanFlowReducers> reducersProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  private final Provider<BodyScanPreferencesRepo> preferencesProvider;

  // Keeps the three providers without calling them, so building the factory creates no view model.
  public BodyScanFlowViewModel_Factory(Provider<BodyScanFlowReducers> reducersProvider, Provider<FlowEffectRunner> flowRunnerProvider, Provider<BodyScanPreferencesRepo> preferencesProvider) {
    this.reducersProvider = reducersProvider;
    this.flowRunnerProvider = flowRunnerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BodyScanFlowViewModel get() {
    // Each call resolves all three providers and returns a separate view model; the factory keeps
    // no instance between calls.
    return newInstance(reducersProvider.get(), flowRunnerProvider.get(), preferencesProvider.get());
  }

  public static BodyScanFlowViewModel_Factory create(Provider<BodyScanFlowReducers> reducersProvider, Provider<FlowEffectRunner> flowRunnerProvider, Provider<BodyScanPreferencesRepo> preferencesProvider) {
    return new BodyScanFlowViewModel_Factory(reducersProvider, flowRunnerProvider, preferencesProvider);
  }

  // Builds a view model from values the caller already has, bypassing the providers.
  public static BodyScanFlowViewModel newInstance(BodyScanFlowReducers reducers, FlowEffectRunner flowRunner, BodyScanPreferencesRepo preferences) {
    return new BodyScanFlowViewModel(reducers, flowRunner, preferences);
  }
}
