/*
 * Creates NoomcoinExplanationViewModel instances from a NoomcoinExplanationReducer, a
 * FlowEffectRunner and a Params value. get resolves all three from providers and passes them to
 * newInstance, which calls the view model constructor. The FactoryBuilder factory in this package,
 * by contrast, takes only the reducer and runner.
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
public final class NoomcoinExplanationViewModel_Factory implements Factory<NoomcoinExplanationViewModel> {
  private final Provider<NoomcoinExplanationReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  /**
   * A Params binding must exist in any component that uses this factory. It is resolved on each
   * get, so each view model receives the value the provider yields at that moment.
   */
  private final Provider<NoomcoinExplanationViewModel.Params> paramsProvider;

  public NoomcoinExplanationViewModel_Factory(Provider<NoomcoinExplanationReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider,
      Provider<NoomcoinExplanationViewModel.Params> paramsProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public NoomcoinExplanationViewModel get() {
    // Providers are read in constructor order: reducer, runner, then params. Nothing is cached, so
    // each call returns a new view model.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get(), paramsProvider.get());
  }

  public static NoomcoinExplanationViewModel_Factory create(
      Provider<NoomcoinExplanationReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider,
      Provider<NoomcoinExplanationViewModel.Params> paramsProvider) {
    return new NoomcoinExplanationViewModel_Factory(reducerProvider, flowRunnerProvider, paramsProvider);
  }

  public static NoomcoinExplanationViewModel newInstance(NoomcoinExplanationReducer reducer,
      FlowEffectRunner flowRunner, NoomcoinExplanationViewModel.Params params) {
    return new NoomcoinExplanationViewModel(reducer, flowRunner, params);
  }
}
