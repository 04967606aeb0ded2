/*
 * Builds BloodGlucoseAlertsSettingsReducer objects for Dagger from a settings repository and an
 * analytics object. It holds an unresolved provider for each. Every get() call pulls one value
 * from each provider and passes both to newInstance, which calls the reducer constructor. create
 * only wraps two providers, and newInstance builds a reducer from values already in hand.
 */
package com.solveren.diabetesmanagement.alert.reducer;

import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepository;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BloodGlucoseAlertsSettingsReducer_Factory implements Factory<BloodGlucoseAlertsSettingsReducer> {
  private final Provider<DiabetesAlertSettingsRepository> repositoryProvider;

  private final Provider<BloodGlucoseAnalytics> analyticsProvider;

  public BloodGlucoseAlertsSettingsReducer_Factory(
      Provider<DiabetesAlertSettingsRepository> repositoryProvider,
      Provider<BloodGlucoseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BloodGlucoseAlertsSettingsReducer get() {
    // Dependencies are resolved here, when get() runs, not when the factory is built. Whether two
    // reducers share a repository or analytics object therefore depends on how each provider is
    // bound.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static BloodGlucoseAlertsSettingsReducer_Factory create(
      Provider<DiabetesAlertSettingsRepository> repositoryProvider,
      Provider<BloodGlucoseAnalytics> analyticsProvider) {
    return new BloodGlucoseAlertsSettingsReducer_Factory(repositoryProvider, analyticsProvider);
  }

  public static BloodGlucoseAlertsSettingsReducer newInstance(
      DiabetesAlertSettingsRepository repository, BloodGlucoseAnalytics analytics) {
    return new BloodGlucoseAlertsSettingsReducer(repository, analytics);
  }
}
