/*
 * Builds NoomcoinRewardsViewModel instances from a NoomcoinUserRewardsReducer and a
 * FlowEffectRunner. get asks both providers for a value and passes them in that order to
 * newInstance, which calls the view model's constructor. create wraps the two providers into a
 * factory that can be handed around as a Factory.
 */
package com.solveren.ui.noomcoin.rewards;

import com.solveren.noomcoin.rewards.reducer.NoomcoinUserRewardsReducer;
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
public final class NoomcoinRewardsViewModel_Factory implements Factory<NoomcoinRewardsViewModel> {
  private final Provider<NoomcoinUserRewardsReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public NoomcoinRewardsViewModel_Factory(Provider<NoomcoinUserRewardsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  // Each call creates a new view model with freshly fetched reducer and runner values. Keeping a
  // single instance alive is left to whatever calls get.
  @Override
  public NoomcoinRewardsViewModel get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static NoomcoinRewardsViewModel_Factory create(
      Provider<NoomcoinUserRewardsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new NoomcoinRewardsViewModel_Factory(reducerProvider, effectRunnerProvider);
  }

  // Static, so callers that already hold both arguments can skip the providers; the reducer comes
  // first, matching the constructor.
  public static NoomcoinRewardsViewModel newInstance(NoomcoinUserRewardsReducer reducer,
      FlowEffectRunner effectRunner) {
    return new NoomcoinRewardsViewModel(reducer, effectRunner);
  }
}
