/*
 * Supplies MedicationRemindersAnalytics for Dagger by pairing an InternalAnalyticsClient provider
 * with a Parameters provider. create() stores the two providers, get() resolves them, and
 * newInstance passes the results straight to the constructor in the order analytics, then
 * parameters.
 */
package com.solveren.telehealth.reminders;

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
public final class MedicationRemindersAnalytics_Factory implements Factory<MedicationRemindersAnalytics> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<Parameters> parametersProvider;

  public MedicationRemindersAnalytics_Factory(Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<Parameters> parametersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public MedicationRemindersAnalytics get() {
    // The analytics client is fetched before the parameters because Java evaluates arguments left
    // to right; nothing here caches the result, so every get() yields a new object.
    return newInstance(analyticsProvider.get(), parametersProvider.get());
  }

  public static MedicationRemindersAnalytics_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider, Provider<Parameters> parametersProvider) {
    return new MedicationRemindersAnalytics_Factory(analyticsProvider, parametersProvider);
  }

  public static MedicationRemindersAnalytics newInstance(InternalAnalyticsClient analytics,
      Parameters parameters) {
    return new MedicationRemindersAnalytics(analytics, parameters);
  }
}
