/*
 * Creates MedicationHistoryAnalytics from an InternalAnalyticsClient and a Parameters object.
 * get() fetches both values from their providers and delegates to newInstance, which calls the
 * constructor. create builds the factory from the two providers.
 */
package com.solveren.telehealth.medicationhistory;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedicationHistoryAnalytics_Factory implements Factory<MedicationHistoryAnalytics> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<Parameters> parametersProvider;

  public MedicationHistoryAnalytics_Factory(Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<Parameters> parametersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public MedicationHistoryAnalytics get() {
    // The factory keeps no instance between calls, so each get() returns a new
    // MedicationHistoryAnalytics. The analytics client is read before the parameters.
    return newInstance(analyticsProvider.get(), parametersProvider.get());
  }

  public static MedicationHistoryAnalytics_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<Parameters> parametersProvider) {
    return new MedicationHistoryAnalytics_Factory(analyticsProvider, parametersProvider);
  }

  /**
   * Can be called directly, with no providers, when the client and parameters are already at hand.
   */
  public static MedicationHistoryAnalytics newInstance(InternalAnalyticsClient analytics,
      Parameters parameters) {
    return new MedicationHistoryAnalytics(analytics, parameters);
  }
}
