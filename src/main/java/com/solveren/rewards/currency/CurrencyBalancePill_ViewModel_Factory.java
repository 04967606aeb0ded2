/*
 * Builds CurrencyBalancePill.ViewModel objects from a reducer and a FlowEffectRunner, each taken
 * from its provider when get() runs and passed through newInstance to the constructor.
 */
package com.solveren.rewards.currency;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrencyBalancePill_ViewModel_Factory implements Factory<CurrencyBalancePill.ViewModel> {
  // Expects the same nested Reducer type that CurrencyBalancePill_Reducer_Factory produces, so
  // that factory can serve as this provider.
  private final Provider<CurrencyBalancePill.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public CurrencyBalancePill_ViewModel_Factory(
      Provider<CurrencyBalancePill.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  // The reducer is resolved before the effect runner, and each call asks both providers again.
  @Override
  public CurrencyBalancePill.ViewModel get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static CurrencyBalancePill_ViewModel_Factory create(
      Provider<CurrencyBalancePill.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new CurrencyBalancePill_ViewModel_Factory(reducerProvider, effectRunnerProvider);
  }

  // This is the static constructor route that get() uses and that callers already holding both
  // dependencies can use too.
  public static CurrencyBalancePill.ViewModel newInstance(CurrencyBalancePill.Reducer reducer,
      FlowEffectRunner effectRunner) {
    return new CurrencyBalancePill.ViewModel(reducer, effectRunner);
  }
}
