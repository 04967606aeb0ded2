/*
 * Creates WeeklyInsightsReportViewModel.FactoryBuilder, the nested builder class, from a
 * WeeklyInsightReport.Reducer and a FlowEffectRunner that are resolved at get() time and passed
 * through newInstance.
 */
package com.solveren.weeklyinsights.ui;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.weeklyinsights.WeeklyInsightReport;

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
public final class WeeklyInsightsReportViewModel_FactoryBuilder_Factory implements Factory<WeeklyInsightsReportViewModel.FactoryBuilder> {
  // Reducer is nested in WeeklyInsightReport, which is a separate type from the view model whose
  // builder this factory makes.
  private final Provider<WeeklyInsightReport.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  public WeeklyInsightsReportViewModel_FactoryBuilder_Factory(
      Provider<WeeklyInsightReport.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  @Override
  public WeeklyInsightsReportViewModel.FactoryBuilder get() {
    // Resolves the reducer before the effect runner and returns a new builder on each call, so two
    // get() calls never share a builder.
    return newInstance(reducerProvider.get(), flowEffectRunnerProvider.get());
  }

  public static WeeklyInsightsReportViewModel_FactoryBuilder_Factory create(
      Provider<WeeklyInsightReport.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new WeeklyInsightsReportViewModel_FactoryBuilder_Factory(reducerProvider, flowEffectRunnerProvider);
  }

  public static WeeklyInsightsReportViewModel.FactoryBuilder newInstance(
      WeeklyInsightReport.Reducer reducer, FlowEffectRunner flowEffectRunner) {
    // Calls the nested class's constructor with no outer instance, so FactoryBuilder must be a
    // static nested class that is reachable from this package.
    return new WeeklyInsightsReportViewModel.FactoryBuilder(reducer, flowEffectRunner);
  }
}
