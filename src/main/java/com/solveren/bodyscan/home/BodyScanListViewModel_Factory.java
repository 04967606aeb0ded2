/*
 * Creates a BodyScanListViewModel from the bundled home reducers and a FlowEffectRunner. Each
 * get() call resolves both providers and constructs a new view model. The class implements
 * Factory<BodyScanListViewModel>, which is also a Provider<BodyScanListViewModel>, the type the
 * view-model factory in the di package takes.
 */
package com.solveren.bodyscan.home;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanListViewModel_Factory implements Factory<BodyScanListViewModel> {
  private final Provider<BodyScanHomeReducers> reducersProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public BodyScanListViewModel_Factory(Provider<BodyScanHomeReducers> reducersProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducersProvider = reducersProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public BodyScanListViewModel get() {
    // Reducers are resolved before the flow runner, and resolving BodyScanHomeReducers in turn
    // resolves three reducers, so one call here can build a sizeable object graph.
    return newInstance(reducersProvider.get(), flowRunnerProvider.get());
  }

  public static BodyScanListViewModel_Factory create(
      Provider<BodyScanHomeReducers> reducersProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new BodyScanListViewModel_Factory(reducersProvider, flowRunnerProvider);
  }

  public static BodyScanListViewModel newInstance(BodyScanHomeReducers reducers,
      FlowEffectRunner flowRunner) {
    return new BodyScanListViewModel(reducers, flowRunner);
  }
}
