/*
 * Builds HomeViewModel.FactoryBuilder objects from a HomeFeedbackReducer and a FlowEffectRunner.
 * get takes one value from each provider and passes both to newInstance, which calls the builder's
 * constructor. create only stores the two providers.
 */
package com.solveren.ui.home;

import com.solveren.home.HomeFeedbackReducer;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_FactoryBuilder_Factory implements Factory<HomeViewModel.FactoryBuilder> {
  private final Provider<HomeFeedbackReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public HomeViewModel_FactoryBuilder_Factory(Provider<HomeFeedbackReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public HomeViewModel.FactoryBuilder get() {
    // No instance is kept here, so each call builds a new builder. The reducer and effect runner
    // are whatever the two providers return at that moment.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static HomeViewModel_FactoryBuilder_Factory create(
      Provider<HomeFeedbackReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new HomeViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static HomeViewModel.FactoryBuilder newInstance(HomeFeedbackReducer reducer,
      FlowEffectRunner effectRunner) {
    return new HomeViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
