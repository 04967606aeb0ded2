/*
 * Produces the CompanionOnboardingSlidesViewModel.FactoryBuilder that the slides activity keeps in
 * its viewModels field, pairing a CompanionOnboardingReducer with a FlowEffectRunner. get() reads
 * both providers and passes them to newInstance(), which calls the nested builder's constructor.
 * create() wraps the two providers in a new factory.
 */
package com.solveren.medication.companion.onboarding;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionOnboardingSlidesViewModel_FactoryBuilder_Factory implements Factory<CompanionOnboardingSlidesViewModel.FactoryBuilder> {
  private final Provider<CompanionOnboardingReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public CompanionOnboardingSlidesViewModel_FactoryBuilder_Factory(
      Provider<CompanionOnboardingReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public CompanionOnboardingSlidesViewModel.FactoryBuilder get() {
    // The reducer is read before the effect runner, matching the builder constructor, and no
    // result is cached, so every get() returns a new builder.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static CompanionOnboardingSlidesViewModel_FactoryBuilder_Factory create(
      Provider<CompanionOnboardingReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new CompanionOnboardingSlidesViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  /**
   * Static entry for callers that already hold both values; the nested class is reached through
   * its outer class name.
   */
  public static CompanionOnboardingSlidesViewModel.FactoryBuilder newInstance(
      CompanionOnboardingReducer reducer, FlowEffectRunner effectRunner) {
    return new CompanionOnboardingSlidesViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
