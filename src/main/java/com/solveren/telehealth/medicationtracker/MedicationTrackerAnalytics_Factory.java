/*
 * Creates MedicationTrackerAnalytics objects from two providers, an InternalAnalyticsClient and
 * the Parameters object. get() resolves both, client first, and builds a new instance through
 * newInstance on each call. create mirrors the constructor.
 */
package com.solveren.telehealth.medicationtracker;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationTrackerAnalytics_Factory implements Factory<MedicationTrackerAnalytics> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<Parameters> parametersProvider;

  public MedicationTrackerAnalytics_Factory(Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<Parameters> parametersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Nothing is cached, so two get() calls produce two distinct analytics objects, even if both
   * wrap the same client.
   */
  @Override
  public MedicationTrackerAnalytics get() {
    return newInstance(analyticsProvider.get(), parametersProvider.get());
  }

  public static MedicationTrackerAnalytics_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<Parameters> parametersProvider) {
    return new MedicationTrackerAnalytics_Factory(analyticsProvider, parametersProvider);
  }

  /**
   * Lets callers build the analytics object from ready values, with no provider involved.
   */
  public static MedicationTrackerAnalytics newInstance(InternalAnalyticsClient analytics,
      Parameters parameters) {
    return new MedicationTrackerAnalytics(analytics, parameters);
  }
}
