/*
 * Produces LogBloodGlucoseViewModel objects by reading a Params value, a LogBloodGlucoseReducer
 * and a FlowEffectRunner from their providers on each get() call. It passes the three values to
 * the view model constructor through newInstance. create and newInstance give static access to the
 * same construction path.
 */
package com.solveren.diabetesmanagement.log;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogBloodGlucoseViewModel_Factory implements Factory<LogBloodGlucoseViewModel> {
  /**
   * Params is read on every call, so each view model receives whatever Params value the provider
   * supplies at that moment. A binding for LogBloodGlucoseViewModel.Params must exist in the graph
   * before get() runs.
   */
  private final Provider<LogBloodGlucoseViewModel.Params> paramsProvider;

  private final Provider<LogBloodGlucoseReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public LogBloodGlucoseViewModel_Factory(
      Provider<LogBloodGlucoseViewModel.Params> paramsProvider,
      Provider<LogBloodGlucoseReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public LogBloodGlucoseViewModel get() {
    // Each call gives a new view model, with its reducer taken from reducerProvider at that
    // moment.
    return newInstance(paramsProvider.get(), reducerProvider.get(), flowRunnerProvider.get());
  }

  public static LogBloodGlucoseViewModel_Factory create(
      Provider<LogBloodGlucoseViewModel.Params> paramsProvider,
      Provider<LogBloodGlucoseReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new LogBloodGlucoseViewModel_Factory(paramsProvider, reducerProvider, flowRunnerProvider);
  }

  public static LogBloodGlucoseViewModel newInstance(LogBloodGlucoseViewModel.Params params,
      LogBloodGlucoseReducer reducer, FlowEffectRunner flowRunner) {
    return new LogBloodGlucoseViewModel(params, reducer, flowRunner);
  }
}
