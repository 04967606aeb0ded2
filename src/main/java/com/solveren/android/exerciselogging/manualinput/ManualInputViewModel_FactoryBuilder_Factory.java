/*
 * Dagger factory for ManualInputViewModel.FactoryBuilder, which combines a ManualInputReducer with
 * a FlowEffectRunner. get() resolves both providers on every call and passes the results to
 * newInstance, which constructs a new builder each time. create() only stores the providers.
 */
package com.solveren.android.exerciselogging.manualinput;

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
public final class ManualInputViewModel_FactoryBuilder_Factory implements Factory<ManualInputViewModel.FactoryBuilder> {
  private final Provider<ManualInputReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public ManualInputViewModel_FactoryBuilder_Factory(Provider<ManualInputReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public ManualInputViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static ManualInputViewModel_FactoryBuilder_Factory create(
      Provider<ManualInputReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new ManualInputViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static ManualInputViewModel.FactoryBuilder newInstance(ManualInputReducer reducer,
      FlowEffectRunner effectRunner) {
    // The reducer comes first and the effect runner second, matching the builder's constructor.
    // Static, so code can build a builder from ready values without providers.
    return new ManualInputViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
