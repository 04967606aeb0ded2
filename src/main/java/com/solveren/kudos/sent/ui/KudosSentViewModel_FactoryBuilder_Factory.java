/*
 * Supplies KudosSentViewModel.FactoryBuilder values by pairing a KudosSentReducer with a
 * FlowEffectRunner. get() reads the reducer provider before the runner provider, once each, and
 * builds a new FactoryBuilder. This differs from the component, which creates the reducer with new
 * instead of asking a provider.
 */
package com.solveren.kudos.sent.ui;

import com.solveren.kudos.sent.state.KudosSentReducer;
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
public final class KudosSentViewModel_FactoryBuilder_Factory implements Factory<KudosSentViewModel.FactoryBuilder> {
  private final Provider<KudosSentReducer> reducerProvider;

  private final Provider<FlowEffectRunner> runnerProvider;

  public KudosSentViewModel_FactoryBuilder_Factory(Provider<KudosSentReducer> reducerProvider,
      Provider<FlowEffectRunner> runnerProvider) {
    this.reducerProvider = reducerProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public KudosSentViewModel.FactoryBuilder get() {
    // Any failure from a provider surfaces here, when a builder is requested, not when the factory
    // is created.
    return newInstance(reducerProvider.get(), runnerProvider.get());
  }

  public static KudosSentViewModel_FactoryBuilder_Factory create(
      Provider<KudosSentReducer> reducerProvider, Provider<FlowEffectRunner> runnerProvider) {
    // Only stores the two providers, and neither is read until get().
    return new KudosSentViewModel_FactoryBuilder_Factory(reducerProvider, runnerProvider);
  }

  public static KudosSentViewModel.FactoryBuilder newInstance(KudosSentReducer reducer,
      FlowEffectRunner runner) {
    // Lets callers that already hold a reducer and a runner build a builder without going through
    // providers.
    return new KudosSentViewModel.FactoryBuilder(reducer, runner);
  }
}
