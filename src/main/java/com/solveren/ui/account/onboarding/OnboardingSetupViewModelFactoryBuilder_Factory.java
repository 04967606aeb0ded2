/*
 * Produces OnboardingSetupViewModelFactoryBuilder objects from an OnboardingSetupReducer provider
 * and a FlowEffectRunner provider. It follows the same shape as the authenticating builder
 * factory: get fetches both values, and newInstance calls the builder's constructor.
 */
package com.solveren.ui.account.onboarding;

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
public final class OnboardingSetupViewModelFactoryBuilder_Factory implements Factory<OnboardingSetupViewModelFactoryBuilder> {
  private final Provider<OnboardingSetupReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public OnboardingSetupViewModelFactoryBuilder_Factory(
      Provider<OnboardingSetupReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  // Each call yields a new builder, and the reducer is fetched first. If its provider is
  // OnboardingSetupReducer_Factory, each builder also costs seven service lookups.
  @Override
  public OnboardingSetupViewModelFactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static OnboardingSetupViewModelFactoryBuilder_Factory create(
      Provider<OnboardingSetupReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new OnboardingSetupViewModelFactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Callers that already hold a reducer and an effect runner can build a builder here without
  // going through any provider.
  public static OnboardingSetupViewModelFactoryBuilder newInstance(
      OnboardingSetupReducer reducer, FlowEffectRunner effectRunner) {
    return new OnboardingSetupViewModelFactoryBuilder(reducer, effectRunner);
  }
}
