/*
 * Supplies SendKudosViewModel.FactoryBuilder values by pairing a SendKudosReducer with a
 * FlowEffectRunner. get() reads the reducer provider before the runner provider, once each, and
 * builds a new FactoryBuilder. A reducer is therefore shared between builders only if its provider
 * shares it.
 */
package com.solveren.kudos.send.ui;

import com.solveren.kudos.send.state.SendKudosReducer;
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
public final class SendKudosViewModel_FactoryBuilder_Factory implements Factory<SendKudosViewModel.FactoryBuilder> {
  private final Provider<SendKudosReducer> reducerProvider;

  private final Provider<FlowEffectRunner> runnerProvider;

  public SendKudosViewModel_FactoryBuilder_Factory(Provider<SendKudosReducer> reducerProvider,
      Provider<FlowEffectRunner> runnerProvider) {
    this.reducerProvider = reducerProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public SendKudosViewModel.FactoryBuilder get() {
    // Any failure from a provider surfaces here, when a builder is requested, not when the factory
    // is created.
    return newInstance(reducerProvider.get(), runnerProvider.get());
  }

  public static SendKudosViewModel_FactoryBuilder_Factory create(
      Provider<SendKudosReducer> reducerProvider, Provider<FlowEffectRunner> runnerProvider) {
    // Only stores the two providers, and neither is read until get().
    return new SendKudosViewModel_FactoryBuilder_Factory(reducerProvider, runnerProvider);
  }

  public static SendKudosViewModel.FactoryBuilder newInstance(SendKudosReducer reducer,
      FlowEffectRunner runner) {
    // Lets callers that already hold a reducer and a runner build a builder without going through
    // providers.
    return new SendKudosViewModel.FactoryBuilder(reducer, runner);
  }
}
