/*
 * Builds DoMoreViewModel.FactoryBuilder objects from a DoMore.Reducer and a FlowEffectRunner. get
 * takes one value from each provider and passes both to newInstance, which calls the builder's
 * constructor. create only wraps the two providers.
 */
package com.solveren.ui.domore;

import com.solveren.domore.DoMore;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoMoreViewModel_FactoryBuilder_Factory implements Factory<DoMoreViewModel.FactoryBuilder> {
  private final Provider<DoMore.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public DoMoreViewModel_FactoryBuilder_Factory(Provider<DoMore.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public DoMoreViewModel.FactoryBuilder get() {
    // This class keeps no instance of its own, so each get call returns a new builder made from
    // whatever the two providers return at that moment.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static DoMoreViewModel_FactoryBuilder_Factory create(
      Provider<DoMore.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new DoMoreViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static DoMoreViewModel.FactoryBuilder newInstance(DoMore.Reducer reducer,
      FlowEffectRunner effectRunner) {
    return new DoMoreViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
