/*
 * Builds a VerifyUpidViewModelFactoryBuilder from a VerifyUpid.Reducer and a FlowEffectRunner.
 * Each get() pulls the reducer first and then the effect runner from their providers, and passes
 * both to newInstance. A new builder is made per call; whether its parts are reused depends on
 * what the providers return. create and the constructor only store the providers.
 */
package com.solveren.ui.program;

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
public final class VerifyUpidViewModelFactoryBuilder_Factory implements Factory<VerifyUpidViewModelFactoryBuilder> {
  private final Provider<VerifyUpid.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public VerifyUpidViewModelFactoryBuilder_Factory(Provider<VerifyUpid.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public VerifyUpidViewModelFactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static VerifyUpidViewModelFactoryBuilder_Factory create(
      Provider<VerifyUpid.Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new VerifyUpidViewModelFactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Direct construction path; the argument order matches the builder's constructor.
  public static VerifyUpidViewModelFactoryBuilder newInstance(VerifyUpid.Reducer reducer,
      FlowEffectRunner effectRunner) {
    return new VerifyUpidViewModelFactoryBuilder(reducer, effectRunner);
  }
}
