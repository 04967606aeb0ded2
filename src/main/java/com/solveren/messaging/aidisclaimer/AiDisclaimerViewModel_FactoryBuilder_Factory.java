/*
 * Builds AiDisclaimerViewModel.FactoryBuilder objects from a disclaimer reducer and a
 * FlowEffectRunner. get resolves the reducer provider first, then the effect runner provider, and
 * passes both in that order to newInstance, which constructs the builder. Each get gives a new
 * builder. Whether builders share a reducer or runner depends on how the two providers are bound.
 */
package com.solveren.messaging.aidisclaimer;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AiDisclaimerViewModel_FactoryBuilder_Factory implements Factory<AiDisclaimerViewModel.FactoryBuilder> {
  private final Provider<AiDisclaimerReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public AiDisclaimerViewModel_FactoryBuilder_Factory(Provider<AiDisclaimerReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public AiDisclaimerViewModel.FactoryBuilder get() {
    // If the reducer provider throws, the effect runner provider is never asked and no builder is
    // returned.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static AiDisclaimerViewModel_FactoryBuilder_Factory create(
      Provider<AiDisclaimerReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new AiDisclaimerViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static AiDisclaimerViewModel.FactoryBuilder newInstance(AiDisclaimerReducer reducer,
      FlowEffectRunner effectRunner) {
    return new AiDisclaimerViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
