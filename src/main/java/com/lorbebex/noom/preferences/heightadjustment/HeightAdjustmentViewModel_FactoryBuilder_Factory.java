/*
 * Builds the height adjustment view model's FactoryBuilder from a reducer and a flow effect
 * runner. get resolves both providers on every call and passes the results to newInstance, so each
 * call returns a new builder. create and newInstance let wiring code supply providers or plain
 * values without calling the constructor itself.
 */
package com.lorbebex.noom.preferences.heightadjustment;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeightAdjustmentViewModel_FactoryBuilder_Factory implements Factory<HeightAdjustmentViewModel.FactoryBuilder> {
  private final Provider<HeightAdjustment.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  @Override
  public HeightAdjustmentViewModel.FactoryBuilder get() {
    // Java evaluates these arguments left to right, so the reducer is resolved first; if its
    // provider throws, the effect runner provider is never queried.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public HeightAdjustmentViewModel_FactoryBuilder_Factory(
      Provider<HeightAdjustment.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  public static HeightAdjustmentViewModel_FactoryBuilder_Factory create(
      Provider<HeightAdjustment.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new HeightAdjustmentViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static HeightAdjustmentViewModel.FactoryBuilder newInstance(
      HeightAdjustment.Reducer reducer, FlowEffectRunner effectRunner) {
    return new HeightAdjustmentViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
