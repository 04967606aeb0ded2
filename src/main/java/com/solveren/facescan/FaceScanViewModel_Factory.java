/*
 * Produces FaceScanViewModel objects from a FaceScanReducer and a FlowEffectRunner. Both come from
 * providers held since construction and are resolved only in get, reducer first. Each get builds a
 * new view model, so any sharing between calls depends on the providers.
 */
package com.solveren.facescan;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanViewModel_Factory implements Factory<FaceScanViewModel> {
  private final Provider<FaceScanReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public FaceScanViewModel_Factory(Provider<FaceScanReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public FaceScanViewModel get() {
    // Both providers are called afresh on each get. This class caches no instance.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static FaceScanViewModel_Factory create(Provider<FaceScanReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new FaceScanViewModel_Factory(reducerProvider, effectRunnerProvider);
  }

  public static FaceScanViewModel newInstance(FaceScanReducer reducer,
      FlowEffectRunner effectRunner) {
    // Argument order follows the FaceScanViewModel constructor: reducer, then effect runner.
    return new FaceScanViewModel(reducer, effectRunner);
  }
}
