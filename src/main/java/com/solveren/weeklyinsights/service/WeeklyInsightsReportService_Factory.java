/*
 * Creates WeeklyInsightsReportService from a preferences DataStore and a Clock; both are taken
 * from providers at get() time and passed through newInstance to the constructor.
 */
package com.solveren.weeklyinsights.service;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.system.Clock;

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
public final class WeeklyInsightsReportService_Factory implements Factory<WeeklyInsightsReportService> {
  // Typed as DataStore<Preferences>, so the binding this resolves must be registered for that
  // exact generic type.
  private final Provider<DataStore<Preferences>> insightsPrefsProvider;

  private final Provider<Clock> clockProvider;

  public WeeklyInsightsReportService_Factory(
      Provider<DataStore<Preferences>> insightsPrefsProvider, Provider<Clock> clockProvider) {
    this.insightsPrefsProvider = insightsPrefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WeeklyInsightsReportService get() {
    // Resolves the DataStore before the Clock and builds a new service on each call; this factory
    // keeps no reference to the result.
    return newInstance(insightsPrefsProvider.get(), clockProvider.get());
  }

  public static WeeklyInsightsReportService_Factory create(
      Provider<DataStore<Preferences>> insightsPrefsProvider, Provider<Clock> clockProvider) {
    return new WeeklyInsightsReportService_Factory(insightsPrefsProvider, clockProvider);
  }

  public static WeeklyInsightsReportService newInstance(
      DataStore<Preferences> insightsPrefs, Clock clock) {
    return new WeeklyInsightsReportService(insightsPrefs, clock);
  }
}
