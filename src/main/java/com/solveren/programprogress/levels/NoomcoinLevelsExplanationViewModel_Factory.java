/*
 * Creates NoomcoinLevelsExplanationViewModel instances from a NoomcoinLevelsReducer and a
 * FlowEffectRunner; get resolves both and calls the constructor through newInstance. A Factory is
 * also a Provider, so an instance of this class can serve as the provider that
 * NoomcoinLevelsExplanationModule_ViewModelsFactory expects.
 */
package com.solveren.programprogress.levels;

import com.solveren.noomcoin.levels.NoomcoinLevelsReducer;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinLevelsExplanationViewModel_Factory implements Factory<NoomcoinLevelsExplanationViewModel> {
  private final Provider<NoomcoinLevelsReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public NoomcoinLevelsExplanationViewModel_Factory(Provider<NoomcoinLevelsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public NoomcoinLevelsExplanationViewModel get() {
    // Both dependencies are resolved on every call and no instance is kept, so each get yields a
    // distinct view model.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static NoomcoinLevelsExplanationViewModel_Factory create(
      Provider<NoomcoinLevelsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new NoomcoinLevelsExplanationViewModel_Factory(reducerProvider, effectRunnerProvider);
  }

  public static NoomcoinLevelsExplanationViewModel newInstance(NoomcoinLevelsReducer reducer,
      FlowEffectRunner effectRunner) {
    return new NoomcoinLevelsExplanationViewModel(reducer, effectRunner);
  }
}
