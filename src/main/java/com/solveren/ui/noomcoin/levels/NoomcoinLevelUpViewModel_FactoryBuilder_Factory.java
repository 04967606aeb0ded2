/*
 * Produces NoomcoinLevelUpViewModel.FactoryBuilder objects from a NoomcoinLevelUpReducer and a
 * FlowEffectRunner. get asks both providers for a value and passes them to newInstance, which
 * calls the builder's constructor. create wraps the two providers into a factory.
 */
package com.solveren.ui.noomcoin.levels;

import com.solveren.noomcoin.levels.levelUp.NoomcoinLevelUpReducer;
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
public final class NoomcoinLevelUpViewModel_FactoryBuilder_Factory implements Factory<NoomcoinLevelUpViewModel.FactoryBuilder> {
  private final Provider<NoomcoinLevelUpReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public NoomcoinLevelUpViewModel_FactoryBuilder_Factory(
      Provider<NoomcoinLevelUpReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  // No result is stored, so every get builds a new FactoryBuilder. Only the providers decide
  // whether the reducer and runner are shared between builders.
  @Override
  public NoomcoinLevelUpViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static NoomcoinLevelUpViewModel_FactoryBuilder_Factory create(
      Provider<NoomcoinLevelUpReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new NoomcoinLevelUpViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Callable directly with ready values, bypassing the providers; the argument order is the same
  // as the FactoryBuilder constructor.
  public static NoomcoinLevelUpViewModel.FactoryBuilder newInstance(NoomcoinLevelUpReducer reducer,
      FlowEffectRunner effectRunner) {
    return new NoomcoinLevelUpViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
