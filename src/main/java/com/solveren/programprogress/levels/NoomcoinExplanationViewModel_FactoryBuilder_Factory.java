/*
 * Creates NoomcoinExplanationViewModel.FactoryBuilder instances, the type
 * NoomcoinExplanationDialog_MembersInjector writes into the dialog's viewModels field. get
 * resolves a reducer and a FlowEffectRunner and passes them to the builder's constructor through
 * newInstance. No Params is involved here.
 */
package com.solveren.programprogress.levels;

import com.solveren.noomcoin.explanation.NoomcoinExplanationReducer;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinExplanationViewModel_FactoryBuilder_Factory implements Factory<NoomcoinExplanationViewModel.FactoryBuilder> {
  private final Provider<NoomcoinExplanationReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public NoomcoinExplanationViewModel_FactoryBuilder_Factory(
      Provider<NoomcoinExplanationReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public NoomcoinExplanationViewModel.FactoryBuilder get() {
    // Each call builds a new builder with freshly resolved dependencies. Nothing is cached, so any
    // sharing of reducer or runner comes from the providers given to create.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get());
  }

  public static NoomcoinExplanationViewModel_FactoryBuilder_Factory create(
      Provider<NoomcoinExplanationReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new NoomcoinExplanationViewModel_FactoryBuilder_Factory(reducerProvider, flowRunnerProvider);
  }

  public static NoomcoinExplanationViewModel.FactoryBuilder newInstance(
      NoomcoinExplanationReducer reducer, FlowEffectRunner flowRunner) {
    return new NoomcoinExplanationViewModel.FactoryBuilder(reducer, flowRunner);
  }
}
