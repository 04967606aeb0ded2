/*
 * Builds DeepDiveReducer objects from five injected providers. The factory stores the providers
 * when it is constructed. Each get() pulls one value from every provider and hands them, in
 * constructor order, to newInstance, which calls the DeepDiveReducer constructor directly.
 * create() is the static entry the component uses to wire the providers in. newInstance() lets a
 * caller that already holds the five objects build a reducer without any providers.
 */
package com.solveren.diabetesmanagement.deepdive;

import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.deepdive.repo.GlucoseMonitorOverviewRepo;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.range.data.GlucoseRangeConfigurationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepDiveReducer_Factory implements Factory<DeepDiveReducer> {
  /**
   * None of the five providers is called during construction; each is queried only when get()
   * runs.
   */
  private final Provider<GlucoseMonitorRepository> glucoseMonitorRepositoryProvider;

  /**
   * Supplies the GlucoseMonitorOverviewRepo argument, the second constructor parameter.
   */
  private final Provider<GlucoseMonitorOverviewRepo> dailyOverviewRepoProvider;

  private final Provider<GlucoseRangeConfigurationRepo> glucoseRangeConfigurationRepoProvider;

  private final Provider<BloodGlucoseAnalytics> bloodGlucoseAnalyticsProvider;

  /**
   * Supplies the DiabetesAlertsRepository argument, the fifth and last constructor parameter.
   */
  private final Provider<DiabetesAlertsRepository> diabetesInterstitialRepoProvider;

  public DeepDiveReducer_Factory(
      Provider<GlucoseMonitorRepository> glucoseMonitorRepositoryProvider,
      Provider<GlucoseMonitorOverviewRepo> dailyOverviewRepoProvider,
      Provider<GlucoseRangeConfigurationRepo> glucoseRangeConfigurationRepoProvider,
      Provider<BloodGlucoseAnalytics> bloodGlucoseAnalyticsProvider,
      Provider<DiabetesAlertsRepository> diabetesInterstitialRepoProvider) {
    this.glucoseMonitorRepositoryProvider = glucoseMonitorRepositoryProvider;
    this.dailyOverviewRepoProvider = dailyOverviewRepoProvider;
    this.glucoseRangeConfigurationRepoProvider = glucoseRangeConfigurationRepoProvider;
    this.bloodGlucoseAnalyticsProvider = bloodGlucoseAnalyticsProvider;
    this.diabetesInterstitialRepoProvider = diabetesInterstitialRepoProvider;
  }

  @Override
  public DeepDiveReducer get() {
    // Calls the providers in field order and passes the results by position. A new DeepDiveReducer
    // is constructed on every call, since nothing here keeps the result.
    return newInstance(glucoseMonitorRepositoryProvider.get(), dailyOverviewRepoProvider.get(), glucoseRangeConfigurationRepoProvider.get(), bloodGlucoseAnalyticsProvider.get(), diabetesInterstitialRepoProvider.get());
  }

  public static DeepDiveReducer_Factory create(
      Provider<GlucoseMonitorRepository> glucoseMonitorRepositoryProvider,
      Provider<GlucoseMonitorOverviewRepo> dailyOverviewRepoProvider,
      Provider<GlucoseRangeConfigurationRepo> glucoseRangeConfigurationRepoProvider,
      Provider<BloodGlucoseAnalytics> bloodGlucoseAnalyticsProvider,
      Provider<DiabetesAlertsRepository> diabetesInterstitialRepoProvider) {
    return new DeepDiveReducer_Factory(glucoseMonitorRepositoryProvider, dailyOverviewRepoProvider, glucoseRangeConfigurationRepoProvider, bloodGlucoseAnalyticsProvider, diabetesInterstitialRepoProvider);
  }

  /**
   * Arguments go straight to the constructor in the same positional order, so reordering the
   * constructor's parameters needs matching changes here and in get().
   */
  public static DeepDiveReducer newInstance(GlucoseMonitorRepository glucoseMonitorRepository,
      GlucoseMonitorOverviewRepo dailyOverviewRepo,
      GlucoseRangeConfigurationRepo glucoseRangeConfigurationRepo,
      BloodGlucoseAnalytics bloodGlucoseAnalytics, DiabetesAlertsRepository diabetesAlertsRepository) {
    return new DeepDiveReducer(glucoseMonitorRepository, dailyOverviewRepo, glucoseRangeConfigurationRepo, bloodGlucoseAnalytics, diabetesAlertsRepository);
  }
}
