/*
 * Builds BodyScanFlowStepWeight.Reducer objects for dependency injection from two weight-setting
 * dependencies, a weight analytics client and a data sync service. The factory holds only
 * providers, and get() turns them into values and a new Reducer per call.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.WeightAnalytics;
import com.solveren.bodyscan.data.SetGoalWeight;
import com.solveren.bodyscan.data.SetWeight;
import com.solveren.datasync.DataSyncService;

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
public final class BodyScanFlowStepWeight_Reducer_Factory implements Factory<BodyScanFlowStepWeight.Reducer> {
  private final Provider<SetWeight> setWeightProvider;

  private final Provider<SetGoalWeight> setGoalWeightProvider;

  // Typed WeightAnalytics, not the BodyScanAnalyticsClient taken by the other body-scan step
  // factories.
  private final Provider<WeightAnalytics> analyticsProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  public BodyScanFlowStepWeight_Reducer_Factory(Provider<SetWeight> setWeightProvider, Provider<SetGoalWeight> setGoalWeightProvider, Provider<WeightAnalytics> analyticsProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    this.setWeightProvider = setWeightProvider;
    this.setGoalWeightProvider = setGoalWeightProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  @Override
  public BodyScanFlowStepWeight.Reducer get() {
    // All four providers are called on each get(), in the order setWeight, setGoalWeight,
    // analytics, dataSyncService; an exception from any of them ends the call before the Reducer
    // exists.
    return newInstance(setWeightProvider.get(), setGoalWeightProvider.get(), analyticsProvider.get(), dataSyncServiceProvider.get());
  }

  public static BodyScanFlowStepWeight_Reducer_Factory create(Provider<SetWeight> setWeightProvider, Provider<SetGoalWeight> setGoalWeightProvider, Provider<WeightAnalytics> analyticsProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    return new BodyScanFlowStepWeight_Reducer_Factory(setWeightProvider, setGoalWeightProvider, analyticsProvider, dataSyncServiceProvider);
  }

  // Builds the Reducer straight from given values, with the same parameter order as its
  // constructor.
  public static BodyScanFlowStepWeight.Reducer newInstance(SetWeight setWeight, SetGoalWeight setGoalWeight, WeightAnalytics analytics, DataSyncService dataSyncService) {
    return new BodyScanFlowStepWeight.Reducer(setWeight, setGoalWeight, analytics, dataSyncService);
  }
}
