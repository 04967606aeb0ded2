/*
 * Builds PedometerPermissionFallbackViewModel objects for Dagger. get pulls a reducer and a flow
 * runner from the two providers stored at construction and passes them to newInstance, which calls
 * the view model constructor. create is the static way to wrap the providers, and newInstance can
 * be called directly when both arguments are already in hand.
 */
package com.solveren.healthconnect.ui.permissions.pedometer;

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
public final class PedometerPermissionFallbackViewModel_Factory implements Factory<PedometerPermissionFallbackViewModel> {
  private final Provider<PedometerPermissionFallback.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public PedometerPermissionFallbackViewModel_Factory(
      Provider<PedometerPermissionFallback.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public PedometerPermissionFallbackViewModel get() {
    // Both providers are asked again on every call, reducer before runner, so whether view models
    // share a reducer or runner depends only on how those providers are scoped.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get());
  }

  public static PedometerPermissionFallbackViewModel_Factory create(
      Provider<PedometerPermissionFallback.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new PedometerPermissionFallbackViewModel_Factory(reducerProvider, flowRunnerProvider);
  }

  public static PedometerPermissionFallbackViewModel newInstance(
      PedometerPermissionFallback.Reducer reducer, FlowEffectRunner flowRunner) {
    return new PedometerPermissionFallbackViewModel(reducer, flowRunner);
  }
}
