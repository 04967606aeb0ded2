/*
 * Supplies TreatDayWelcomeBackViewModel.FactoryBuilder objects, the type that
 * TreatDayWelcomeBackFragment_MembersInjector stores in the fragment's factory field. get() takes
 * a welcome-back reducer and a FlowEffectRunner from their providers and passes both through
 * newInstance to the builder's constructor. create() pairs the two providers into a factory.
 */
package com.solveren.treatday.welcomeback;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.treatday.welcomeback.reducer.TreatDayWelcomeBackReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayWelcomeBackViewModel_FactoryBuilder_Factory implements Factory<TreatDayWelcomeBackViewModel.FactoryBuilder> {
  private final Provider<TreatDayWelcomeBackReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public TreatDayWelcomeBackViewModel_FactoryBuilder_Factory(
      Provider<TreatDayWelcomeBackReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public TreatDayWelcomeBackViewModel.FactoryBuilder get() {
    // The reducer provider is read before the effect runner provider, and each call yields a new
    // builder.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static TreatDayWelcomeBackViewModel_FactoryBuilder_Factory create(
      Provider<TreatDayWelcomeBackReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new TreatDayWelcomeBackViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static TreatDayWelcomeBackViewModel.FactoryBuilder newInstance(TreatDayWelcomeBackReducer reducer,
      FlowEffectRunner effectRunner) {
    // Callers that already hold both dependencies can use this directly and skip the providers.
    return new TreatDayWelcomeBackViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
