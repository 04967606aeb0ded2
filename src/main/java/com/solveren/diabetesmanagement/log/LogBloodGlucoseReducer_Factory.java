/*
 * Builds LogBloodGlucoseReducer objects for Dagger from three providers: meal context, the glucose
 * monitor repository and blood glucose analytics. Each get() call resolves all three and passes
 * them through newInstance to the reducer constructor. create wraps this factory's constructor for
 * the graph. newInstance builds a reducer from values that are already available.
 */
package com.solveren.diabetesmanagement.log;

import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.log.data.MealContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogBloodGlucoseReducer_Factory implements Factory<LogBloodGlucoseReducer> {
  private final Provider<MealContextProvider> mealContextProvider;

  /**
   * Typed by the repository interface, so the reducer receives whatever the graph binds for
   * GlucoseMonitorRepository.
   */
  private final Provider<GlucoseMonitorRepository> glucoseMonitorRepoProvider;

  private final Provider<BloodGlucoseAnalytics> analyticsProvider;

  public LogBloodGlucoseReducer_Factory(Provider<MealContextProvider> mealContextProvider,
      Provider<GlucoseMonitorRepository> glucoseMonitorRepoProvider,
      Provider<BloodGlucoseAnalytics> analyticsProvider) {
    this.mealContextProvider = mealContextProvider;
    this.glucoseMonitorRepoProvider = glucoseMonitorRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogBloodGlucoseReducer get() {
    // Every call constructs a new reducer and nothing is cached here. Any scoping has to come from
    // whatever wraps this factory in the graph.
    return newInstance(mealContextProvider.get(), glucoseMonitorRepoProvider.get(), analyticsProvider.get());
  }

  public static LogBloodGlucoseReducer_Factory create(
      Provider<MealContextProvider> mealContextProvider,
      Provider<GlucoseMonitorRepository> glucoseMonitorRepoProvider,
      Provider<BloodGlucoseAnalytics> analyticsProvider) {
    return new LogBloodGlucoseReducer_Factory(mealContextProvider, glucoseMonitorRepoProvider, analyticsProvider);
  }

  public static LogBloodGlucoseReducer newInstance(MealContextProvider mealContextProvider,
      GlucoseMonitorRepository glucoseMonitorRepo, BloodGlucoseAnalytics analytics) {
    return new LogBloodGlucoseReducer(mealContextProvider, glucoseMonitorRepo, analytics);
  }
}
