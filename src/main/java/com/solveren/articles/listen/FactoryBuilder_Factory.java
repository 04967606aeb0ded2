/*
 * Creates FactoryBuilder instances for the listen screen from a listen-package Reducer and a
 * FlowEffectRunner. get() draws both values from providers and passes them to newInstance, which
 * calls the FactoryBuilder constructor. create wraps a pair of providers in a new factory.
 */
package com.solveren.articles.listen;

import com.solveren.articles.listen.tea.Reducer;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FactoryBuilder_Factory implements Factory<FactoryBuilder> {
  private final Provider<Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public FactoryBuilder_Factory(Provider<Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public FactoryBuilder get() {
    // The reducer provider is queried before the effect runner provider, and every get() returns a
    // new FactoryBuilder.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static FactoryBuilder_Factory create(Provider<Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Lets callers holding both values build a FactoryBuilder without providers. No null check is
  // applied to either argument here.
  public static FactoryBuilder newInstance(Reducer reducer, FlowEffectRunner effectRunner) {
    return new FactoryBuilder(reducer, effectRunner);
  }
}
