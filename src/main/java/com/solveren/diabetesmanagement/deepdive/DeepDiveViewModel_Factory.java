/*
 * Builds DeepDiveViewModel objects from providers of its Params, a DeepDiveReducer and a
 * FlowEffectRunner. get() resolves all three providers and passes them to newInstance, which calls
 * the view model constructor. Every get() therefore yields a new view model, together with
 * whatever the reducer and params providers return.
 */
package com.solveren.diabetesmanagement.deepdive;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepDiveViewModel_Factory implements Factory<DeepDiveViewModel> {
  private final Provider<DeepDiveViewModel.Params> paramsProvider;

  private final Provider<DeepDiveReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public DeepDiveViewModel_Factory(Provider<DeepDiveViewModel.Params> paramsProvider,
      Provider<DeepDiveReducer> reducerProvider, Provider<FlowEffectRunner> flowRunnerProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public DeepDiveViewModel get() {
    // Params are resolved first, then the reducer, then the runner. With the component's wiring,
    // fetching the reducer builds a new DeepDiveReducer each time.
    return newInstance(paramsProvider.get(), reducerProvider.get(), flowRunnerProvider.get());
  }

  public static DeepDiveViewModel_Factory create(Provider<DeepDiveViewModel.Params> paramsProvider,
      Provider<DeepDiveReducer> reducerProvider, Provider<FlowEffectRunner> flowRunnerProvider) {
    return new DeepDiveViewModel_Factory(paramsProvider, reducerProvider, flowRunnerProvider);
  }

  public static DeepDiveViewModel newInstance(DeepDiveViewModel.Params params,
      DeepDiveReducer reducer, FlowEffectRunner flowRunner) {
    return new DeepDiveViewModel(params, reducer, flowRunner);
  }
}
